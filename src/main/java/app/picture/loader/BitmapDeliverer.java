/*
 * Delivers a decoded bitmap through the main-thread handler to every listener queued for its URL
 * in PictureLoader.pendingListeners, then removes that URL so a later load starts afresh.
 */
package app.picture.loader;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.Set;

public class BitmapDeliverer implements Runnable {

    public final PictureLoader loader;
    public final String url;
    public final Bitmap bitmap;

    public BitmapDeliverer(PictureLoader loader, String url, Bitmap bitmap) {
        this.loader = loader;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Set<PictureLoader.PictureListener> listeners = this.loader.pendingListeners.get(this.url);
        if(listeners != null && listeners.size() > 0) {
            Iterator it = listeners.iterator();
            int index = 0;
            while(it.hasNext()) {
                PictureLoader.PictureListener listener = (PictureLoader.PictureListener)it.next();
                // The first listener the set yields gets the bitmap itself; each later one gets
                // Bitmap.createBitmap of it.
                if(index > 0) {
                    Bitmap bitmap1 = Bitmap.createBitmap(this.bitmap);
                    listener.onSuccess(this.url, bitmap1);
                } else {
                    listener.onSuccess(this.url, this.bitmap);
                }
                index++;
            }

            listeners.clear();
        }

                // Removal happens even with no listeners left, which ends the in-flight mark for
                // this URL.
                this.loader.pendingListeners.remove(this.url);
    }
}
