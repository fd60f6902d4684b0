package ad.listener.base;

/**
 * Declares no instance members, so extending it adds no state or behaviour.
 */
public abstract class AdListenerBase {
    /** Base-64 symbol values that Base64Decrypt reads: -1 for a byte that is skipped, -2 for '=' that ends the data. */
    public static final int[] decodeTable = new int[256];

    static {
        java.util.Arrays.fill(decodeTable, -1);
        String symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < symbols.length(); i++) {
            decodeTable[symbols.charAt(i)] = i;
        }
        decodeTable['='] = -2;
    }
}
