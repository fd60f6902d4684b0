/*
 * Checks the device environment through a Context. One check tests whether a named file exists
 * under any directory returned by SystemPaths.getPaths(). The other tests whether any package in a
 * list is installed, using PackageManager lookups.
 */
package device.check;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

/**
 * 环境检测器。
 *    负责：
 *     - 遍历系统目录检测指定文件；
 *     - 检测指定包名是否安装；
 */
public class EnvironmentChecker {

    public final Context context;

    public EnvironmentChecker(Context context) {
        this.context = context;
    }

    /**
     * 在所有系统路径下检测指定文件是否存在。
     */
    public boolean hasFileInSystemPaths(String fileName) {
        boolean found = false;
        // Every path is checked even after a match; the result is true if at least one file exists
        // and false for an empty path list.
        for (String base : SystemPaths.getPaths()) {
            if (new File(base, fileName).exists()) {
                found = true;
            }
        }
        return found;
    }

    /** 检测给定包名列表中是否存在至少一个已安装。*/
    public final boolean isAnyPackageInstalled(List<String> packages) {
        PackageManager pm = context.getPackageManager();
        boolean found = false;
        for (String pkg : packages) {
            try {
                // getPackageInfo throws NameNotFoundException for a missing package, which is
                // ignored; any successful lookup sets found, and an empty list returns false.
                pm.getPackageInfo(pkg, 0);
                found = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return found;
    }

}
