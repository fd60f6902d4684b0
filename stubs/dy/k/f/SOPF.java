package dy.k.f;

/**
 * Stand-in for an obfuscated outside check (package dy.k.f) that the out-of-app trigger asks before it shows an ad:
 * the library is not available, so it reports no restriction.
 */
public final class SOPF {
    private SOPF() {
    }

    public static boolean o0Ooo00() {
        return false;
    }
}
