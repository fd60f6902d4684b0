package app.model

/**
 * A point on the map; the geocoding entities fill it from a "longitude,latitude" string.
 */
data class GeoPoint(var longitude: Double, var latitude: Double) {
    val lat: Double get() = latitude
    val lng: Double get() = longitude
}
