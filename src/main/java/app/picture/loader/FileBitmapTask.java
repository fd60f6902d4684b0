/*
 * Serves a cache hit: on a pool thread it decodes the file whose path pathCache holds for the URL
 * and posts the outcome to its single listener through MainThreadHandler.HANDLER. Unlike
 * downloads, it does not go through pendingListeners, so each hit gets its own task.
 */
package app.picture.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;

import app.core.thread.AbstractRunnableTask;
import app.sdk.common.core.utils.MainThreadHandler;

public class FileBitmapTask extends AbstractRunnableTask {
    public final PictureLoader loader;
    public final String url;
    public final PictureLoader.PictureListener listener;

    public FileBitmapTask(PictureLoader loader, String url, PictureLoader.PictureListener listener) {
        this.loader = loader;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void runTask() {
        // The path is read from pathCache again at each use; loadBitmap only schedules this task
        // after seeing a non-null path.
        final File file = new File(this.loader.pathCache.get(this.url));
        boolean fileExist = file.exists();
        if(fileExist) {
            try {
                Log.i("PictureLoader", "getBitmap fileName:" + this.loader.pathCache.get(this.url));
               final Bitmap bitmap = BitmapFactory.decodeFile(this.loader.pathCache.get(this.url));
                // If decodeFile cannot decode the file it returns null, this call then throws, and
                // the catch below reports an error instead of success.
                Log.i("PictureLoader", "bitmap size:" + bitmap.getByteCount() + " -- " + PictureLoader.formatSize(bitmap.getByteCount()));
                // bitmap is final so the posted Runnable can capture it.
                MainThreadHandler.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        FileBitmapTask.this.listener.onSuccess(FileBitmapTask.this.url, bitmap);
                    }
                });
            } catch (Throwable e) {
                MainThreadHandler.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        FileBitmapTask.this.listener.onError(FileBitmapTask.this.url, "图片读写异常");
                    }
                });
                e.printStackTrace();
            }
        } else {
            MainThreadHandler.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    FileBitmapTask.this.listener.onError(FileBitmapTask.this.url, "图片不存在");
                }
            });
        }
    }
}
