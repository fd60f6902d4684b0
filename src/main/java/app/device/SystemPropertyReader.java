/*
 * Reads one system property through a Build method looked up by reflection, choosing the key by
 * device type. The method is resolved at most once per instance under a lock and kept in
 * cachedMethod for later calls. Failures print a stack trace and yield an empty string. A null
 * result, an empty result or one decoded sentinel value also becomes empty.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import app.embed.codec.Base64Decrypt;
import app.util.device.type.DeviceTypeChecker;
import codec.strings.ByteStringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemPropertyReader {

    // Decoded once at class load; the results are not kept.
    static {
        Base64Decrypt.decodeAndDecrypt(new byte[]{}, 192);
        Base64Decrypt.decodeAndDecrypt(new byte[]{}, 203);
        Base64Decrypt.decodeAndDecrypt(new byte[]{}, 191);
        ByteStringDecoder.decode(new byte[]{}, 119);
    }

    /**
     * Later checks overwrite earlier ones, so on a device matching several types the car key wins
     * over watch, TV and tablet; with no match the key stays empty.
     */
    public String getDeviceProperty() {
        String propertyKey = "";
        if (DeviceTypeChecker.isTablet()){
            byte[] encrypted = {};
            propertyKey = ByteStringDecoder.decode(encrypted, 29);
        }
        if (DeviceTypeChecker.isTv()){
            byte[] encrypted = {};
            propertyKey = ByteStringDecoder.decode(encrypted, 2);
        }
        if (DeviceTypeChecker.isWatch()){
            byte[] encrypted = {};
            propertyKey = ByteStringDecoder.decode(encrypted, 86);
        }
        if (DeviceTypeChecker.isCar()){
            byte[] encrypted = {};
            propertyKey = Base64Decrypt.decodeAndDecrypt(encrypted, 211);
        }
        // Resolve the Build method once and cache it after making it accessible.
        if (cachedMethod == null) {
            // The second null check inside the lock stops two threads on the same instance from
            // both doing the lookup.
            synchronized (SystemPropertyReader.this) {
                if (cachedMethod == null) {
                    Method declaredMethod;
                    try {
                        byte[] encrypted = {};
                        declaredMethod = Build.class.getDeclaredMethod(Base64Decrypt.decodeAndDecrypt(encrypted, 141), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                        declaredMethod = null;
                    }
                    // If the lookup failed, cachedMethod stays null, the read below is skipped,
                    // and the next call tries the lookup again.
                    if (declaredMethod != null) {
                        declaredMethod.setAccessible(true);
                        cachedMethod = declaredMethod;
                    }
                }
            }
        }
        String property = "";
        if (cachedMethod != null) {
            try {
                // The null target means the method is called as a static method; a failing invoke
                // leaves property as the empty string.
                property = (String) cachedMethod.invoke(null, propertyKey);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (property == null) {
                property = "";
            }
        }
        if (TextUtils.isEmpty(property) || ByteStringDecoder.decode(new byte[]{}, 62).equals(property)) {
            property = "";
        }
        return property;
    }

    public Method cachedMethod;
}
