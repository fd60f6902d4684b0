// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the error page: a tip and a retry button.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

public class DPErrorView extends android.widget.LinearLayout {
    public DPErrorView(Context context) {
        super(context);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView tip;
    private Button retry;

    {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    private void ensureViews() {
        if (tip == null) {
            tip = new TextView(getContext());
            retry = new Button(getContext());
            retry.setText("重试");
            addView(tip);
            addView(retry);
        }
    }

    /** Shows or hides the error page. */
    public void o0Ooo00(boolean show) {
        ensureViews();
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setRetryListener(OnClickListener listener) { ensureViews(); retry.setOnClickListener(listener); }
    public void setTipText(String text) { ensureViews(); tip.setText(text); }
    public void setTipColor(int color) { ensureViews(); tip.setTextColor(color); }
    public void setBtnTvColor(int color) { ensureViews(); retry.setTextColor(color); }
    public void setBtnBackground(int resId) { ensureViews(); retry.setBackgroundResource(resId); }

    /** Shows or hides the error page (the draw feed's name for o0Ooo00). */
    public void setVisible(boolean show) {
        o0Ooo00(show);
    }
}
