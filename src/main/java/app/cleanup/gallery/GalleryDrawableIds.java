package app.cleanup.gallery;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class GalleryDrawableIds {
    public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;

    private GalleryDrawableIds() {
    }
}
