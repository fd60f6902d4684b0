package app.ui.tab.badge

import common.core.util.delegate.AppUtils

class TabConfig {
    val defaults by AppUtils.lazyValue {
        TabDefaults.current
    }

    companion object{
        val tabFactory by AppUtils.lazyValue {
            TabConfig()
        }
    }


}
