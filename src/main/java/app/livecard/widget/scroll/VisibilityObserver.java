package app.livecard.widget.scroll;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

/** Tells when a list's item views come on screen (attached) and go off it (detached), by adapter position. */
public class VisibilityObserver {

    public interface Callback {
        void onVisibilityChanged(boolean visible, int position);
    }

    public void attach(final RecyclerView recyclerView, final Callback callback) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            private final Map<View, Integer> shownPositions = new HashMap<>();

            @Override
            public void onChildViewAttachedToWindow(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                if (position != RecyclerView.NO_POSITION) {
                    shownPositions.put(view, position);
                    callback.onVisibilityChanged(true, position);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Integer shown = shownPositions.remove(view);
                int position = recyclerView.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION && shown != null) {
                    position = shown;
                }
                if (position != RecyclerView.NO_POSITION) {
                    callback.onVisibilityChanged(false, position);
                }
            }
        });
    }
}
