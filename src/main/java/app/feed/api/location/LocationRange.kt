package app.feed.api.location

/** The city and its average temperature range that the night weather tip reads (status 1 once both are known). */
class LocationRange(var status: Int) {
    var city: String = ""
    var low: Double = 0.0
    var high: Double = 0.0
}
