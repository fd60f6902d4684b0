package app.scenes.core;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class IconIds {
    public static final int ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function;
    public static final int ic__signaloptimization_function = R.drawable.ic__signaloptimization_function;

    private IconIds() {
    }
}
