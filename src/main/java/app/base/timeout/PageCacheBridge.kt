/*
 * Subclasses DialogStateObserver.AdPlayHelper without adding or overriding any member.
 */
package app.base.timeout

    class PageCacheBridge : DialogStateObserver.AdPlayHelper()
