package app.debug.cache.generated.callback;

import android.view.View;

/** A binding's click listener: hands each click to the binding with the id of the view's callback. */
public final class ClickCallbackImpl implements View.OnClickListener {
    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId, View view) {
        }
    }

    public final ClickCallback listener;
    public final int sourceId;

    public ClickCallbackImpl(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
