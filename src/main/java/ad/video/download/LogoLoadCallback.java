/*
 * Image-load callback for a logo: a loaded bitmap is handed to the NativeData given at
 * construction through its a method, and a failed load is only logged.
 */
package ad.video.download;

import android.graphics.Bitmap;
import android.util.Log;

import app.ad.support.ImageLoader;
import com.qapp.appunion.sdk.newapi.NativeData;

/**
 * Logo加载回调
 */
public class LogoLoadCallback implements ImageLoader.ImageLoadCallback {
    public final NativeData nativeData;

    @Override
    public void onLoadFailed() {
        Log.i("VigameNativeAd", "Logo download failed");
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        this.nativeData.a(bitmap);
    }

    public LogoLoadCallback(NativeData data) {
        this.nativeData = data;
    }
}
