package app.sdk.dp.core.base.item;

import android.content.Context;
import android.content.res.Resources;

import app.draw.guide.GuideView;

/**
 * The draw item's dismiss step: its host and whether the red-packet first tip is still to show. Its click handler's
 * [ClickHandler.ItemListener] is the listener the draw guide tells when its gesture ends.
 */
public class DismissClickListener {
    public boolean showFirstTip;
    private final Context hostContext;

    public DismissClickListener(Context hostContext) {
        this.hostContext = hostContext;
    }

    public Context getHostContext() {
        return hostContext;
    }

    public Resources getHostResources() {
        return hostContext.getResources();
    }

    public static class ClickHandler {
        public final DismissClickListener dismissListener;

        public ClickHandler(DismissClickListener dismissListener) {
            this.dismissListener = dismissListener;
        }

        public static class ItemListener implements GuideView.GuideListener {
            public final ClickHandler handler;

            public ItemListener(ClickHandler handler) {
                this.handler = handler;
            }
        }
    }
}
