/*
 * Holds a static Logger2 instance created at class load from a decoded name, plus a shared static
 * counter starting at zero.
 */
package app.device;

import app.io.filter.core.log.output.Logger2;
import codec.strings.ByteStringDecoder;

public class DeviceConfig {
    public static Logger2.Instance decoder = null;
    public static int counter = 0;

    static {
        byte[] encrypted = {};
        decoder = Logger2.create(ByteStringDecoder.decode(encrypted, 75));
    }
}
