package ad.video.download;

import android.content.Context;
import android.widget.Toast;

/** Shows the downloader's message to the user; posted to the main thread. */
public class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
