package lib.binding.ids.adapters;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class AdapterIds {
    public static final int textWatcher = R.id.textWatcher;

    private AdapterIds() {
    }
}
