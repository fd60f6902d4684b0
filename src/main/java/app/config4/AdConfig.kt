/*
 * Holds ad identifiers that Gson reads from JSON. Each SerializedName maps a JSON key onto a
 * private field, and every field starts as an empty string when its key is absent.
 */
package app.config4

import com.google.gson.annotations.SerializedName

class AdConfig {
    @SerializedName("interstitialCodeId")
    private var interstitialId: String = ""

    @SerializedName("preAdCodeId")
    private var preAdId: String = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdId: String = ""

    @SerializedName("bannerCodeId")
    private var bannerId: String = ""

    @SerializedName("minAdCodeId")
    private var miniId: String = ""

    @SerializedName("sdkAppid")
    private var sdkAppId: String = ""
}
