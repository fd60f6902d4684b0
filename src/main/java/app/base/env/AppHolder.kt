package app.base.env

import app.base.ui.AppInitializer
import app.base.ui.AppStatus

    /**
     * Holder for the base app and its status.
     */
    class AppHolder(@JvmField val appInitializer: AppInitializer, @JvmField val appStatus: AppStatus) {
    }
