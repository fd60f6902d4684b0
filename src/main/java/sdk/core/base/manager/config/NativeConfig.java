package sdk.core.base.manager.config;

/** How the ad SDK loads its native library: under the name the app's name mapping gives it, or as linked. */
public class NativeConfig {
    private static final NativeConfig INSTANCE = new NativeConfig();

    public boolean useMappedLibrary;

    public static NativeConfig getInstance() {
        return INSTANCE;
    }
}
