package app.core.common.api

/** A task that is started once its owner is ready (`OneShotTask` runs itself on the first start). */
interface ApiResult {
    fun start()
}
