/*
 * The failure counterpart of BitmapDeliverer: posted by PictureLoader.notifyError, it reports one
 * message to every listener waiting on a URL, then clears and removes that URL's pending entry.
 */
package app.picture.loader;

import java.util.Iterator;
import java.util.Set;

public class ErrorNotifier implements Runnable {

    public final PictureLoader loader;
    public final String url;
    public final String message;

    public ErrorNotifier(PictureLoader loader, String url, String message) {
        this.loader = loader;
        this.url = url;
        this.message = message;
    }

    @Override
    public void run() {
        Set<PictureLoader.PictureListener> listeners = this.loader.pendingListeners.get(this.url);
        if(listeners != null && listeners.size() > 0) {
            Iterator it = listeners.iterator();

            while(it.hasNext()) {
                PictureLoader.PictureListener listener = (PictureLoader.PictureListener)it.next();
                listener.onError(this.url, this.message);
            }

            listeners.clear();
        }

        // Removing the key lets the next loadBitmap for this URL issue a fresh request instead of
        // joining a finished one.
        this.loader.pendingListeners.remove(this.url);
    }
}
