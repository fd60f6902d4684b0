package app.util;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Text helpers: builders with a hidden part and spans. Hidden strings are given back as UTF-8 text; the key is
 * not used.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(ByteStringDecoder.decode(bytes, key)).append(value);
    }

    public static String toStringWithSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(ByteStringDecoder.decode(bytes, key)).toString();
    }

    public static String toStringWithEnding(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(ByteStringDecoder.decode(bytes, key)).toString();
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
                return app.util.ByteStringDecoder.decode(bytes, key);
            }
        }
    }
}
