package app.expiry

import app.ads.present.AbstractCounter

/** Where the expiry gate's limiter keeps its state: under the keys [ThrottleGate] holds. */
internal class SettingsStore : AbstractCounter() {
    override fun getPrimaryKey(): String = ThrottleGate.message

    override fun getLegacyKey(): String = ThrottleGate.tag

    override fun getSecondaryKey(): String = ThrottleGate.suffix

    override fun getCountKey(): String = ThrottleGate.prefix
}
