package app.expiry

import app.ads.present.DefaultSettings

/** The expiry gate's limit settings: its keys as [ThrottleGate] holds them, and no daily cap. */
internal class ClockSource : DefaultSettings() {
    override fun getKey(): String = ThrottleGate.prefix

    override fun getMaxCount(): Int = 0
}
