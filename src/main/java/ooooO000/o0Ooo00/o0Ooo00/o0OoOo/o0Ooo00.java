package ooooO000.o0Ooo00.o0Ooo00.o0OoOo;

import android.content.Context;

/**
 * The app's dp-to-pixel helper that the layout code (margins, paddings, icon sizes) calls with a context.
 */
public final class o0Ooo00 {

    public static int oOO0OO(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The lazy property delegate its Kotlin callers name: the value is made once, on first read. */
    public static <T> kotlin.Lazy<T> ooO0oO00(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
