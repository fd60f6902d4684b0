/*
 * Picture-load callback that fills a holder's background ImageView with a blurred bitmap sized to
 * that view's layout width and height. A successful load stores the new bitmap in the holder and
 * blurs it. A failed load blurs the bitmap given to the constructor instead.
 */
package ad.nativead.view;

import ad.manager.AppContextHolder;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.feed.callback.CommonUtils;
import app.picture.loader.PictureFacade;

public class BlurImageCallback implements PictureFacade.FacadeCallback {

    public final BlurBackgroundHolder holder;
    public final Bitmap bitmap;

    @Override
    public void onError(String url, String errorMsg) {
        // If the load fails, the constructor's bitmap is blurred in place of the requested image,
        // and holder.bitmap keeps its old value.
        BlurBackgroundHolder holder = this.holder;
        ImageView backgroundView = holder.backgroundView;
        backgroundView.setImageBitmap(holder.blurBitmap(
                this.bitmap,
                backgroundView
                        .getLayoutParams().width,
                this.holder.backgroundView
                        .getLayoutParams().height,
                CommonUtils.dpToPx(AppContextHolder.getInstance().context, 10.0F),
                CommonUtils.dpToPx(AppContextHolder.getInstance().context, 1.0F)
        ));
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        BlurBackgroundHolder holder = this.holder;
        // The loaded bitmap is stored on the holder before blurring, so later code reading
        // holder.bitmap sees the latest image.
        holder.bitmap = bitmap;
        ImageView backgroundView = holder.backgroundView;
        backgroundView.setImageBitmap(holder.blurBitmap(bitmap,
                backgroundView.getLayoutParams().width, this.holder.backgroundView.getLayoutParams().height,
                CommonUtils.dpToPx(AppContextHolder.getInstance().context, 10.0F),
                CommonUtils.dpToPx(AppContextHolder.getInstance().context, 1.0F)
        ));
    }

    public BlurImageCallback(BlurBackgroundHolder holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }
}
