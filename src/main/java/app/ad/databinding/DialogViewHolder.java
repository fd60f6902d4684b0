package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of layout open_dialog_ad: the container the open ad is drawn into, and the progress shown while it loads. */
public abstract class DialogViewHolder extends ViewDataBinding {
    public final FrameLayout container;
    public final View progressView;

    protected DialogViewHolder(Object component, View root, int index, FrameLayout container, View progressView) {
        super(component, root, index);
        this.container = container;
        this.progressView = progressView;
    }
}
