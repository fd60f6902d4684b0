// Stand-in for ByteDance's content SDK: the image request its loader (com.bytedance.sdk.dp.proguard.bg.s_2) gives.
// The caller sets the bitmap config, a size or fit-to-target, a placeholder and centre-crop, then into() loads the
// URL into the view through Glide and runs the callback once the image is set.
package app.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadRequest {
    /** How the image is decoded: the bitmap config and the size to resize to (0 for none). */
    public static class Data {
        public Bitmap.Config config;
        /** The bitmap config under the name the draw feed sets it by. */
        public Bitmap.Config format;
        public int targetWidth;
        public int targetHeight;

        public Data resize(int width, int height) {
            targetWidth = width;
            targetHeight = height;
            return this;
        }
    }

    public final Data data = new Data();
    /** The same settings under the name the draw feed reads them by. */
    public final Data settings = data;
    /** Whether the image shows without a fade (Glide's default shows it at once too). */
    public boolean noFade;
    /** Size the image to the target view (when no size is given). */
    public boolean fitToTarget;
    private final Context context;
    private final String url;
    private int placeholderId;
    private boolean centerCrop;

    public ImageLoadRequest(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    public ImageLoadRequest tag(Object tag) {
        return this;
    }

    public ImageLoadRequest placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public ImageLoadRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView target, Runnable callback) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url)
                .format((data.config != null ? data.config : data.format) == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.DEFAULT);
        if (placeholderId != 0) {
            request = request.placeholder(placeholderId);
        }
        if (centerCrop) {
            request = request.centerCrop();
        }
        if (!fitToTarget && data.targetWidth > 0 && data.targetHeight > 0) {
            request = request.override(data.targetWidth, data.targetHeight);
        }
        if (callback != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> t, boolean first) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource source,
                                               boolean first) {
                    target.post(callback);
                    return false;
                }
            });
        }
        request.into(target);
    }
}
