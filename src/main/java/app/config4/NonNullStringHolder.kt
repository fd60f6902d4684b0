/*
 * Exposes the settings' appId, turning null into an empty string.
 */
package app.config4

class NonNullStringHolder(@JvmField val source: SdkSettings) {
    fun nonNullValue(): String {
        return source.appId.orEmpty()
    }

}
