/*
 * Image-loading callback that shows the loaded bitmap in the holder's blur view and marks the ad
 * loaded. On error it marks the ad failed with the loader's error text.
 */
package ad.nativead.view;

import android.graphics.Bitmap;

import app.picture.loader.PictureFacade;
import com.vimedia.ad.common.ADParam;

public class ImageStatusCallback implements PictureFacade.FacadeCallback {
    /** 视图持有者 */
    public final ActionButtonHolder holder;
    /** 广告参数，用于上报加载结果 */
    public final ADParam adParam;

    public ImageStatusCallback(ActionButtonHolder holder, ADParam adParam) {
        this.holder = holder;
        this.adParam = adParam;
    }

    @Override
    public void onSuccess(String url, Bitmap loadedBitmap) {
        this.holder.blurImageView.setImageBitmap(loadedBitmap);
        // Success is reported only after the bitmap is in the view.
        this.adParam.setStatusLoadSuccess();
    }

    @Override
    public void onError(String url, String errorDescription) {
        // The code is empty, and the message is "Image load failed," followed by the loader's
        // description.
        this.adParam.setStatusLoadFail("", "Image load failed," + errorDescription);
    }
}
