// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): an express ad's view: renders as the "Ad" placeholder.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final NativeUnifiedADData boundData = new NativeUnifiedADData(4);

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public NativeUnifiedADData getBoundData() { return boundData; }
    public void setMediaListener(NativeExpressMediaListener listener) { }
    public void preloadVideo() { }

    public void render() {
        removeAllViews();
        addView(AdPlaceholder.create(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClicked(this);
            }
        });
        if (listener != null) {
            listener.onRenderSuccess(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        removeAllViews();
    }
}
