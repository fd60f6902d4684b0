package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Looks up colors and drawables by resource id through the context's Resources, using the
 * single-argument forms without a theme.
 */
public class ResourceHelper {

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id);
    }
}
