package app.ad.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an ad image from its URL on a background thread and hands the bitmap to the callback on the main thread.
 */
public class ImageLoader {

    public interface ImageLoadCallback {
        default void onLoadStart() {
        }

        void onBitmapLoaded(Bitmap bitmap);

        default void onLoadFailed() {
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The context is not needed to load; the callers pass theirs. */
    public ImageLoader(Context context) {
    }

    public void load(final String url, final ImageLoadCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onLoadStart();
        if (TextUtils.isEmpty(url)) {
            callback.onLoadFailed();
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception ignored) {
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            final Bitmap result = bitmap;
            MAIN.post(() -> {
                if (result != null) {
                    callback.onBitmapLoaded(result);
                } else {
                    callback.onLoadFailed();
                }
            });
        });
    }
}
