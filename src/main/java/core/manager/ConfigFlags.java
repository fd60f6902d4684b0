/*
 * Groups four public boolean switches, defaulting to off for autoStart and on for the other three.
 */
package core.manager;

public final class ConfigFlags {
    public ConfigFlags(Flags flags, Object companion) {
    }

    public static final class Flags {
        public boolean autoStart = false;
        public boolean showLogo = true;
        public boolean showAgreement = true;
        public boolean allowSkip = true;
    }
}
