// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the dislike dialog's full-screen root; a touch
// outside the listener view (the content box) goes to the listener, and the app's dialog closes on it itself.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DPDislikeDialogLinear extends LinearLayout {
    private View listenerView;
    private o0Ooo00 listener;

    public DPDislikeDialogLinear(Context context) {
        super(context);
    }

    public DPDislikeDialogLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListenerView(View view) { listenerView = view; }
    public void setListener(o0Ooo00 listener) { this.listener = listener; }

    /** The listener of the dialog's root. */
    public interface o0Ooo00 {
    }
}
