/*
 * Gives callers holding a FacadeCallback a path to the shared PictureLoader: loadBitmap wraps the
 * callback in a CallbackListenerAdapter and forwards the call.
 */
package app.picture.loader;

import android.content.Context;
import android.graphics.Bitmap;

import app.core.singleton.Singleton;

public class PictureFacade extends Singleton {

    public static PictureFacade getShared() {
        return (PictureFacade) PictureFacade.getInstance(PictureFacade.class);
    }

    public void loadBitmap(Context context, String bitmapUrl, FacadeCallback listener) {
        // A new adapter is made per call, so one callback passed twice becomes two separate
        // listener entries.
        PictureLoader.getShared().loadBitmap(context , bitmapUrl, new CallbackListenerAdapter(listener));
    }

    public interface FacadeCallback {
        /**
         * 处理成功
         */
        void onSuccess(String bitmapUrl, Bitmap bitmap);

        /**
         * 处理失败
         */
        void onError(String bitmapUrl, String errMsg);
    }
}
