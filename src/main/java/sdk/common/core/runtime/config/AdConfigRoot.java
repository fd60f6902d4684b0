package sdk.common.core.runtime.config;

import app.core.module.lib.support.XmlConfig;

/** The mini-game (XYX) config the ad SDK keeps: the values of its last parsed text. */
public class AdConfigRoot {
    public XmlConfig values;

    public void parse(String text) {
        XmlConfig parsed = XmlConfig.parse(text);
        if (parsed != null) {
            values = parsed;
        }
    }
}
