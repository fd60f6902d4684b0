package app.cleanup.model

/** The scan-card animation of a clean type: the Lottie images folder ([name]) and the animation file ([email]). */
data class Profile(val name: String, val email: String)
