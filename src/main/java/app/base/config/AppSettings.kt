package app.base.config

/**
 * The app's local settings that the location code reads. locationMode 2 asks for a quick fix.
 */
object AppSettings {

    val config = Config()

    class Config {
        @Volatile
        var locationMode: Int = 0
    }
}
