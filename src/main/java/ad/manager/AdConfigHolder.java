/*
 * Singleton that holds the ad configuration; the field starts as null until other code assigns it.
 */
package ad.manager;

import app.core.singleton.Singleton;
import com.vimedia.core.kinetic.config.ADConfig;

import java.util.HashMap;

/**
 * 广告配置持有者
 */
public class AdConfigHolder extends Singleton {
    /** 广告配置实例 */
    public ADConfig adConfig;

    public AdConfigHolder() {
        new HashMap<>();
        adConfig = null;
    }
}
