/*
 * Holds one constant, set to zero in a static initializer that also makes five decoder calls on
 * empty byte arrays and drops their results.
 */
package app.director;

public final class Bootstrap {

    public static final int INIT_CODE;

    static {
        INIT_CODE = 0;
        textutil.bytecipher.ByteStringDecoder.decode(new byte[]{}, 52);
        app.util.text.codec.TextDecoder.decode(new byte[]{}, 192);
        textutil.bytecipher.ByteStringDecoder.decode(new byte[]{}, 213);
        textutil.bytecipher.ByteStringDecoder.decode(new byte[]{}, 87);
        textutil.bytecipher.ByteStringDecoder.decode(new byte[]{}, 188);
    }
}
