package ad.listener.base;

/**
 * Declares no instance members, so extending it adds no state or behaviour.
 */
public abstract class AdListenerBase {
    /** The symbol table Base64Decrypt reads; its hidden strings are all empty here, so it is never indexed. */
    public static final int[] decodeTable = new int[256];
}
