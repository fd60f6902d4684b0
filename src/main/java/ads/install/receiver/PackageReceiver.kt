package ads.install.receiver

import ads.gate.EventReporter
import app.io.filter.Logger2

/** The app-install trigger: an [EventReporter] with the log its tasks write to. */
abstract class PackageReceiver : EventReporter() {
    val event: Logger2.TaggedLogger = Logger2.create("PackageReceiver")

    val logger: Logger2.TaggedLogger
        get() = event
}
