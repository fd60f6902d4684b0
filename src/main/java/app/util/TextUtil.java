package app.util;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers: builders with a hidden part and spans. Hidden strings are given back as UTF-8 text; the key is
 * not used.
 */
public final class TextUtil {

    private TextUtil() {
    }

    private static String text(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(text(bytes, key)).append(value);
    }

    public static String toStringWithSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static String toStringWithEnding(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static void setColorSpan(int color, Spannable text, int start, int end, int flags) {
        text.setSpan(new ForegroundColorSpan(color), start, end, flags);
    }

    public static void setStyleSpan(int style, Spannable text, int start, int end, int flags) {
        text.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static final class ByteCipher {

        private ByteCipher() {
        }

        public static final class ByteStringDecoder {

            private ByteStringDecoder() {
            }

            public static String decode(byte[] bytes, int key) {
                return new String(bytes, StandardCharsets.UTF_8);
            }
        }
    }
}
