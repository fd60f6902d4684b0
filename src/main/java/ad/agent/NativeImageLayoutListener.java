/*
 * Moves each ImageView directly inside a NativeAdContainer once, after a layout pass, when the
 * container height is known.
 */
package ad.agent;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdContainer container;

    public NativeImageLayoutListener(NativeAdContainer container2) {
        this.container = container2;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps the listener to a single run.
        this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Anchor image children to the bottom-left, lifted by 5/64 of the container height.
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View view = this.container.getChildAt(i);
            if (view instanceof ImageView) {
                // New WRAP_CONTENT params replace the old ones, dropping any earlier gravity or
                // margins.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 83;
                // For a container 640 px high, the bottom margin is 5 × 640 / 64 = 50 px.
                layoutParams.setMargins(0, 0, 0, (5 * this.container.getHeight()) / 64);
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
