package app.feed.content.list.source.cpu

import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The tap callback of a Baidu content item, made by the source's item mapper. The tap itself opens the item through
 * its data (DialogStateObserver calls handleClick after this).
 */
class AdInfo(val mapper: Function<*, *>) : Consumer<View> {
    override fun accept(view: View) {
    }
}
