// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the dislike dialog's page flipper, one child
// per page; the app's dialog sets its page count and arrays and asks for the pages and the shown one.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

public class DPPageFlipper extends ViewFlipper implements dislike.dialog.PageHost {
    /** Pages are made as they are asked for. */
    public boolean O00ooo0O;
    /** The dialog the pages belong to. */
    public Object ooOO0oO;
    /** Page count. */
    public int ooOoo;
    /** Per page: its child index (-1 until made), its width and its height. */
    public int[] OOO0;
    public int[] O00O00;
    public int[] o0OoOo;

    public DPPageFlipper(Context context) {
        super(context);
    }

    public DPPageFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes page index's view, once. */
    public void oooOo000(int index) {
        if (OOO0 == null || index < 0 || index >= OOO0.length || OOO0[index] != -1) return;
        FrameLayout page = new FrameLayout(getContext());
        addView(page);
        OOO0[index] = getChildCount() - 1;
        page.measure(0, 0);
        if (O00O00 != null && index < O00O00.length) O00O00[index] = page.getMeasuredWidth();
        if (o0OoOo != null && index < o0OoOo.length) o0OoOo[index] = page.getMeasuredHeight();
    }

    /** Shows page index. */
    public void o0Ooo00(int index) {
        if (OOO0 != null && index >= 0 && index < OOO0.length && OOO0[index] >= 0) {
            setDisplayedChild(OOO0[index]);
        }
    }
}
