package app.media.ad.base.video.render.callback;

import android.view.View;

/**
 * The answer of a rendered ad's open: its view, or why it could not open.
 */
public interface OpenCallback {

    void onOpened(View contentView);

    void onOpenFailed(String errorMsg);
}
