// Stand-in for the content SDK's common text helpers (sdk.common.util.text): only what the news list calls.
package sdk.common.util.text;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
