package app.game.award.rule

import app.io.filter.Logger2

/** The award rule's share step: its consumers log under this tag. */
class PrecisionSettings {
    val logger: Logger2.Printer = Logger2.getInstance(PrecisionSettings::class.java.simpleName)
}
