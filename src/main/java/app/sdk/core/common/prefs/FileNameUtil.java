package app.sdk.core.common.prefs;

/** Turns a name into a preferences key: characters other than letters, digits, '_' and '-' become '_'. */
public final class FileNameUtil {
    private FileNameUtil() {
    }

    public static String toStorageKey(String name) {
        return name == null ? "" : name.replaceAll("[^A-Za-z0-9_-]", "_");
    }
}
