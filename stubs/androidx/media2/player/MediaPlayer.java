// Stand-in for AndroidX media2 (androidx.media2.player, not served here): a player of one media item; the
// view it is set on plays it with the platform's VideoView.
package androidx.media2.player;

import android.content.Context;

import androidx.media2.common.UriMediaItem;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class MediaPlayer implements AutoCloseable {
    /** What shows the player's item: the VideoView the player is set on. */
    public interface Surface {
        void onPlay(UriMediaItem item);

        void onPause();
    }

    private UriMediaItem item;
    private Surface surface;

    public MediaPlayer(Context context) {
    }

    public void setSurface(Surface surface) { this.surface = surface; }

    public ListenableFuture<Boolean> setMediaItem(UriMediaItem item) {
        this.item = item;
        return done();
    }

    public ListenableFuture<Boolean> prepare() { return done(); }

    public ListenableFuture<Boolean> play() {
        if (surface != null && item != null) {
            surface.onPlay(item);
        }
        return done();
    }

    public ListenableFuture<Boolean> pause() {
        if (surface != null) {
            surface.onPause();
        }
        return done();
    }

    @Override
    public void close() {
        pause();
        surface = null;
    }

    private static ListenableFuture<Boolean> done() {
        SettableFuture<Boolean> future = SettableFuture.create();
        future.set(true);
        return future;
    }
}
