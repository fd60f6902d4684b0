/*
 * Adapts a PictureFacade.FacadeCallback to PictureLoader.PictureListener by forwarding each error
 * and success call unchanged, so facade callers can join the loader's listener sets.
 */
package app.picture.loader;

import android.graphics.Bitmap;

public class CallbackListenerAdapter implements PictureLoader.PictureListener {
    public final PictureFacade.FacadeCallback listener;

    public CallbackListenerAdapter(PictureFacade.FacadeCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String bitmapUrl, String errMsg) {
        this.listener.onError(bitmapUrl, errMsg);
    }

    @Override
    public void onSuccess(String bitmapUrl, Bitmap bitmap) {
        this.listener.onSuccess(bitmapUrl, bitmap);
    }
}
