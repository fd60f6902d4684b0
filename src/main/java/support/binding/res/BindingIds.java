package support.binding.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class BindingIds {
    public static final int dataBinding = R.id.dataBinding;

    private BindingIds() {
    }
}
