// Stand-in for ByteDance's live SDK: a live room's preview in a draw feed item. It shows a plain dark box (no stream
// is played here) and keeps whether it is attached and playing.
package app.sdk.feed.core.ad.player;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AdPlayHelper {
    private final FrameLayout view;
    public String roomData;
    public boolean attached;
    public boolean playing;

    public AdPlayHelper(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
    }

    public View getView() {
        return view;
    }

    /** Ties the preview to the live room described by the item's data. */
    public void attach(String data) {
        roomData = data;
        attached = true;
    }

    public void detach() {
        attached = false;
        playing = false;
    }

    public void start() {
        playing = attached;
    }
}
