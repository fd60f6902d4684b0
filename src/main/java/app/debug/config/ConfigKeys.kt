package app.debug.config

/** The four config keys that the debug cache keeps a load state for. */
interface ConfigKeys {
    fun keyOne(): Int
    fun keyTwo(): Int
    fun keyThree(): Int
    fun keyFour(): Int
}
