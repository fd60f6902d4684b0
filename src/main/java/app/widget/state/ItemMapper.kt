/*
 * Turns a feed list into AdRow entries for an RxJava map step, keeping only CpuAdItem elements and
 * dropping every other item.
 */
package app.widget.state

import app.chat.history.CommentItem
import app.ad.cpu.feed.CpuAdItem
import app.geocode.model.AdRow
import io.reactivex.rxjava3.functions.Function

/**
 * 列表元素转换器：提取广告数据
 */
val ItemMapper = Function<List<*>, List<AdRow>> { items ->
    (items as List<CommentItem>).mapNotNull { item ->
        (item as? CpuAdItem)?.let {    // 仅处理广告项
            AdRow(it.content(), it.adSize)
        }
    }
}
