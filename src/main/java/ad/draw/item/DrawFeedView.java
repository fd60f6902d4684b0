package ad.draw.item;

import android.content.Context;

/** Holds the draw page's callback for the interstitial ads its video items show. */
public final class DrawFeedView {
    private DrawFeedView() {
    }

    /** Gives the page's context, and lets an ad note that its dialog shows. */
    public static class DataCallback implements DrawItemAdapter.DrawListener {
        public final DrawWidget outer;

        public DataCallback(DrawWidget outer) {
            this.outer = outer;
        }

        public Context getContext() {
            if (outer.fragment != null) {
                return outer.fragment.getContext();
            }
            return outer.fragment2 != null ? outer.fragment2.getActivity() : null;
        }
    }
}
