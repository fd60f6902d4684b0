package app.ads.gate

import app.io.filter.Logger2

/** The log of the splash launcher's events (start, source, gate state). */
class GateEventLog private constructor() {

    private val printer = Logger2.get(TAG)

    fun logger(): Logger2.Printer = printer

    companion object {
        private const val TAG = "GateEvent"

        @JvmStatic
        val instance: GateEventLog by lazy { GateEventLog() }
    }
}
