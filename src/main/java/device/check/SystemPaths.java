package device.check;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** The system folders where executables are found: those of the PATH variable and the usual binary folders. */
final class SystemPaths {

    private static final String[] KNOWN = {
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sbin/", "/vendor/bin/",
            "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/",
    };

    private SystemPaths() {
    }

    static Set<String> getPaths() {
        Set<String> paths = new LinkedHashSet<>();
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(":")) {
                if (!dir.isEmpty()) {
                    paths.add(dir.endsWith(File.separator) ? dir : dir + File.separator);
                }
            }
        }
        for (String dir : KNOWN) {
            paths.add(dir);
        }
        return paths;
    }
}
