package app.online.start

/** Whether the device sends its traffic through an HTTP proxy (the config request reports it). */
class ProxyStatus {

    fun isBlocked(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()

    companion object {
        @JvmStatic
        val instance: ProxyStatus by lazy { ProxyStatus() }
    }
}
