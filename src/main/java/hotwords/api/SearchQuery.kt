/*
 * Each hotword entry holds its keyword text and a private search count.
 */
package hotwords.api

import com.google.gson.annotations.SerializedName

/**
 * 单条热点实体。
 *
 */
internal class SearchQuery {
    @SerializedName("keyword")
    val keyword: String = ""

    @SerializedName("searches")
    private val searches: Long = 0
}
