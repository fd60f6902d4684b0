package app.ui.tab.badge

import lib.common.base.util.AppUtils

class TabConfig {
    val defaults by AppUtils.createLazy {
        TabDefaults.current
    }

    companion object{
        val tabFactory by AppUtils.createLazy {
            TabConfig()
        }
    }


}
