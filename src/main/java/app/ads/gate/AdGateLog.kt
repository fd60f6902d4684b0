package app.ads.gate

import app.io.filter.Logger2

/** The splash ad gate's log: the countdown of pending start-up work and the ad results it lets through. */
class AdGateLog private constructor() {

    private val printer = Logger2.get(TAG)

    fun log(message: String?) {
        printer.log(message)
    }

    companion object {
        private const val TAG = "AdGate"

        @JvmStatic
        val instance: AdGateLog by lazy { AdGateLog() }
    }
}
