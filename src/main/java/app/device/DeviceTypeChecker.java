package app.device;

import android.os.Build;

/**
 * The maker of the device, which picks the settings opener (SceneProvider.selectScene): each launcher opens its
 * maker's own settings pages and falls back to the system's (BaseSettingsOpener).
 */
public final class DeviceTypeChecker {

    private DeviceTypeChecker() {
    }

    private static boolean madeBy(String... makers) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        for (String maker : makers) {
            if (manufacturer.equalsIgnoreCase(maker)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVendorSettingsDevice() {
        return madeBy("Xiaomi", "Redmi");
    }

    public static boolean isSecondaryDevice() {
        return madeBy("vivo");
    }

    public static boolean isPrimaryDevice() {
        return madeBy("HUAWEI", "HONOR");
    }

    public static boolean isOemDevice() {
        return madeBy("OPPO", "realme", "OnePlus");
    }
}
