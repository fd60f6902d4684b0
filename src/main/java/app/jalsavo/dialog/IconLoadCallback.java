/*
 * Puts a loaded ad icon into the dialog's icon view with corners rounded to 6 dp converted to
 * pixels; a null bitmap leaves the current image unchanged.
 */
package app.jalsavo.dialog;

import android.graphics.Bitmap;

import app.feed.callback.CommonUtils;
import app.ad.support.ImageLoader;

public class IconLoadCallback implements ImageLoader.ImageLoadCallback {


    public final JalsaVoDialog dialog;

    public void onLoadStart() {
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            dialog.iconView.setImageBitmap(CommonUtils.toRoundedBitmap(bitmap, CommonUtils.dpToPxRounded(dialog.getContext(), 6.0F)));
        }
    }

    public IconLoadCallback(JalsaVoDialog dialog) {
        this.dialog = dialog;
    }
}
