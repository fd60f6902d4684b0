/*
 * Feeds AbstractCounter its four key names straight from AdLoader's fields, so counts are kept
 * under those names.
 */
package app.ads.loader2

import app.ads.present.AbstractCounter

class StringConfig : AbstractCounter() {
    override fun getPrimaryKey(): String {
        return AdLoader.userTag
    }

    override fun getLegacyKey(): String {
        return AdLoader.fetchKey
    }

    override fun getSecondaryKey(): String {
        return AdLoader.adTag
    }

    override fun getCountKey(): String {
        return AdLoader.prefsKey

    }
}
