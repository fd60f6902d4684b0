// Stand-in for AndroidX media2 (androidx.media2.widget, not served here): shows the item of the player set on
// it with the platform's VideoView.
package androidx.media2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media2.common.UriMediaItem;
import androidx.media2.player.MediaPlayer;

public class VideoView extends FrameLayout implements MediaPlayer.Surface {
    private final android.widget.VideoView video;

    public VideoView(Context context) {
        super(context);
        video = new android.widget.VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(MediaPlayer player) {
        player.setSurface(this);
    }

    @Override
    public void onPlay(UriMediaItem item) {
        post(() -> {
            video.setVideoURI(item.getUri());
            video.start();
        });
    }

    @Override
    public void onPause() {
        post(video::pause);
    }
}
