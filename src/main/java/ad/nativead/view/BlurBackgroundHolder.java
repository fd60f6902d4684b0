package ad.nativead.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.vimedia.ad.common.ADParam;

/** The blurred background of a self-rendered ad; a tap on it is the ad's click. */
public class BlurBackgroundHolder {
    public final ImageView backgroundView;
    public final ADParam adParam;
    public Bitmap bitmap;

    public BlurBackgroundHolder(ImageView backgroundView, ADParam adParam) {
        this.backgroundView = backgroundView;
        this.adParam = adParam;
    }

    /**
     * The bitmap blurred: shrunk by {@code sampling} and by {@code radius}, then drawn back at the given size
     * (the bitmap's own where the size is not set in pixels).
     */
    public Bitmap blurBitmap(Bitmap source, int width, int height, int radius, int sampling) {
        if (source == null) {
            return null;
        }
        int w = width > 0 ? width : source.getWidth();
        int h = height > 0 ? height : source.getHeight();
        int scale = Math.max(1, radius) * Math.max(1, sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, w / scale), Math.max(1, h / scale), true);
        return Bitmap.createScaledBitmap(small, w, h, true);
    }

    public void onViewClicked() {
        if (adParam != null) {
            adParam.onClicked();
        }
    }
}
