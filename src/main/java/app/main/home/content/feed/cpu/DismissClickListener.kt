package app.main.home.content.feed.cpu

import android.view.View
import app.chat.history.CommentItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.functions.Consumer as ClickCallback

class DismissClickListener : CommentItem() {
    var clickCallback: ClickCallback<View>? = null
    var label: String = ""
    lateinit var cpuData: IBasicCPUData

    companion object
}
