package app.cleanup.model

/**
 * What a clean type's page shows: the scan card's Lottie images folder ([name]), animation file ([email]) and
 * [title], and the names of its three junk groups ([city], [country], [postalCode]: group widths 1, 4 and the rest).
 */
data class Profile(
    val name: String,
    val email: String,
    val title: String = "",
    val city: String = "",
    val country: String = "",
    val postalCode: String = "",
)
