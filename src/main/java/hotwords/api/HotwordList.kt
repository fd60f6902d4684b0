/*
 * This payload holds the topwords array, and the list stays null when that field is absent.
 */
package hotwords.api

import com.google.gson.annotations.SerializedName

/**
 * 热点列表对象。
 *
 */
internal class HotwordList {
    @SerializedName("topwords")
    val topwords: List<SearchQuery>? = null
}
