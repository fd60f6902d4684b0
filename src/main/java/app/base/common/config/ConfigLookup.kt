package app.base.common.config

import app.config.online.SessionManager

/** A value of the online config's parameters by name; null when the config holds none. */
object ConfigLookup {
    @JvmStatic
    fun find(name: String): String? = SessionManager.getSession().params?.get(name)
}
