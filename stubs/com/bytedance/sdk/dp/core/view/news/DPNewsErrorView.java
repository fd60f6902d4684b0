// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the news list's error page; a tap retries through the app's
// news.errorview.ErrorViewClickListener.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;

public class DPNewsErrorView extends android.widget.TextView {
    public DPNewsErrorView(Context context) {
        super(context);
    }

    public DPNewsErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnClickListener O00O00;

    {
        setText("加载失败，点击重试");
        setOnClickListener(new news.errorview.ErrorViewClickListener(this));
    }

    public void setRetryListener(OnClickListener listener) { O00O00 = listener; }
}
