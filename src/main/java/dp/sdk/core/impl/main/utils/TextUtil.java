package dp.sdk.core.impl.main.utils;

import java.util.regex.Pattern;

public final class TextUtil {
    /** An author or music name written as "@name". */
    public static final Pattern PATTERN = Pattern.compile("^@.*");

    private TextUtil() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
