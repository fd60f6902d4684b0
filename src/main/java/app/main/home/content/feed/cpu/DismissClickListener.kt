package app.main.home.content.feed.cpu

import android.view.View
import app.chat.history.CommentItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.functions.Consumer

class DismissClickListener : CommentItem() {
    var clickCallback: Consumer<in View>? = null
    var label: String = ""
    lateinit var cpuData: IBasicCPUData
    var clickUrl: String? = null
    var imageUrls: List<String>? = null

    /** The author or brand shown under the item. */
    var name: String
        get() = userName
        set(value) {
            userName = value
        }

    /** The tap's callback, under the name the Baidu content source sets. */
    var adInfo: Consumer<in View>?
        get() = clickCallback
        set(value) {
            clickCallback = value
        }

    companion object
}
