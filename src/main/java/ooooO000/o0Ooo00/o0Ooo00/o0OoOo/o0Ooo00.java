package ooooO000.o0Ooo00.o0Ooo00.o0OoOo;

import android.content.Context;

/**
 * The app's dp-to-pixel helper that the layout code (margins, paddings, icon sizes) calls with a context.
 */
public final class o0Ooo00 {

    public static int oOO0OO(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
