package app.module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.loader.base.AdLoader;
import app.util2.SdkHostBinding;

/** The content SDK's modules: the host bindings registered so far and the ad loaders by ad network id. */
public class ModuleRegistry {
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    public final Map<String, AdLoader> modules = new HashMap<>();
    public final List<SdkHostBinding> bindings = new ArrayList<>();

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(SdkHostBinding binding) {
        bindings.add(binding);
    }
}
