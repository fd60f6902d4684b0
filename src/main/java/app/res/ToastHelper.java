/*
 * Holds process-wide mutable toast settings in static fields. Defaults are a condensed sans-serif
 * typeface, text size 16, icon and border on, queueing off, and no current toast.
 */
package app.res;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.widget.Toast;

@SuppressLint("InflateParams")
public class ToastHelper {

    public static final Typeface typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    /**
     * Starts as the fixed default typeface and can be reassigned without changing typeface.
     */
    public static Typeface currentTypeface = typeface;

    public static int textSize = 16;
    public static boolean withIcon = true;
    public static boolean withBorder = true;
    public static boolean allowQueue = false;

    public static Toast toast = null;

}
