package app.base.timeout

/** Holds the open base that the page caches (PageCacheBridge, PageCacheStore) extend. */
class DialogStateObserver {

    /** A base with no members of its own. */
    open class AdPlayHelper
}
