package ad.video.download;

import android.graphics.Bitmap;
import android.util.Log;

import app.ad.sdk.support.image.ImageLoadCallback;
import com.qapp.appunion.sdk.newapi.NativeData;

/**
 * Logo加载回调
 */
public class LogoLoadCallback implements ImageLoadCallback {
    public final NativeData nativeData;

    @Override
    public void onLogoLoadFailed() {
        Log.i("VigameNativeAd", "Logo download failed");
    }

    @Override
    public void onLogoLoaded(Bitmap bitmap) {
        this.nativeData.a(bitmap);
    }

    public LogoLoadCallback(NativeData data) {
        this.nativeData = data;
    }
}
