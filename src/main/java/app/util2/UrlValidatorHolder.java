package app.util2;

import android.util.Patterns;

import java.util.regex.Pattern;

/** The report page's check of an original link: empty, or matching the web-url pattern. */
public class UrlValidatorHolder {
    public static final Pattern UrlValidator = Patterns.WEB_URL;

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
