package app.ads.present

/** The state of the ad events' upload, which the ads step reads before it fails: none pending here. */
object EventUploader {
    @JvmStatic
    fun getStatus(): Int = 0
}
