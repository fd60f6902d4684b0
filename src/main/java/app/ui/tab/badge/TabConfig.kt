/*
 * Holds a lazily created TabDefaults.current provider and a lazily created shared TabConfig.
 */
package app.ui.tab.badge

import common.core.util.delegate.AppUtils

class TabConfig {
    val styleProvider by AppUtils.lazyValue {
        TabDefaults.current
    }

    companion object{
        val tabFactory by AppUtils.lazyValue {
            TabConfig()
        }
    }


}
