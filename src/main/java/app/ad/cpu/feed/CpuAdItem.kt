package app.ad.cpu.feed

import app.chat.history.CommentItem
import com.baidu.mobads.sdk.api.IBasicCPUData

/** An item of Baidu's content feed as a list item: its headline and the page it opens. */
class CpuAdItem(val data: IBasicCPUData) : CommentItem() {
    val adSize: String
        get() = data.contentClickUrl

    fun content(): String = data.title
}
