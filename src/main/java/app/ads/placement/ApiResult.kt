package app.ads.placement

import java.io.Serializable

/**
 * What a scene card hands to its landing page (ScenesLandingBase.startLandingActivity): the scene's type, the scenes
 * the landing recommends next, and the ad position the page loads (ScenesViewModel reads [url]). [extra] and [extra2]
 * are carried along as given; nothing reads them.
 */
data class ApiResult(
    val type: Int,
    val relatedTypes: List<Int>?,
    val url: String?,
    val extra: String?,
    val extra2: String?
) : Serializable
