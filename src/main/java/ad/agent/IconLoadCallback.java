/*
 * Applies an icon download result to one ImageView: a loaded bitmap is set on the view, and a
 * failure sets it to GONE so it takes no space in the banner layout.
 */
package ad.agent;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.picture.loader.PictureFacade;

/**
 * icon 图片下载回调。
 *    成功 -> imgIcon.setImageBitmap(bmp)，失败 -> 隐藏 imgIcon
 */
public class IconLoadCallback implements PictureFacade.FacadeCallback {

    public final ImageView imageView;

    public IconLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onError(String url, String error) {
        imageView.setVisibility(View.GONE);
    }
}
