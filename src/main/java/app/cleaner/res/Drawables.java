package app.cleaner.res;

import net.sandroidsh.rxctseasy.zq.R;

/** Resource ids (drawable) of the media page's empty states; each is the app's generated R value. */
public final class Drawables {
    public static final int cleanup_images_recycle_empty = R.drawable.cleanup_images_recycle_empty;
    public static final int cleanup_video_recycle_empty = R.drawable.cleanup_video_recycle_empty;

    private Drawables() {
    }
}
