// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the dislike dialog's full-screen root. Its listener
// (for a touch outside the content box) has no callback among the app's calls, so neither is kept.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DPDislikeDialogLinear extends LinearLayout {
    public DPDislikeDialogLinear(Context context) {
        super(context);
    }

    public DPDislikeDialogLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListenerView(View view) { }
    public void setListener(o0Ooo00 listener) { }

    /** The listener of the dialog's root. */
    public interface o0Ooo00 {
    }
}
