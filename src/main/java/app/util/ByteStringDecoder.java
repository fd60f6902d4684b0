package app.util;

import java.nio.charset.StandardCharsets;

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
