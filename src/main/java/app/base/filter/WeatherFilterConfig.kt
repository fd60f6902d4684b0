package app.base.filter

/**
 * The request paths ("a/b/c") that the weather interceptor signs or keys; no file names one, so every request
 * passes unchanged.
 */
object WeatherFilterConfig {
    val allowList: List<String> = emptyList()
}
