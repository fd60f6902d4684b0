/*
 * Forwards PictureLoader.PictureListener error and success calls unchanged to a wrapped
 * PictureFacade.FacadeCallback, the same bridging CallbackListenerAdapter performs. It keeps
 * Object equality, so each instance is a distinct set member.
 */
package app.picture.loader;

import android.graphics.Bitmap;

public class PictureListenerAdapter implements PictureLoader.PictureListener {

    public final PictureFacade.FacadeCallback listener;

    public PictureListenerAdapter(PictureFacade.FacadeCallback listener) {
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
