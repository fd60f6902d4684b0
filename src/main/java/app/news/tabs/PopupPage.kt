/*
 * Supplies a BasePage with its model, fragment, icon and command group. The fragment's callback
 * stores a selected Int in type, and getListener reads type when it builds the TaskGroup, so a
 * selection only counts if it arrives before getListener runs.
 */
package app.news.tabs

import androidx.fragment.app.Fragment
import app.chat.history.DrawableIds
import app.db.dao.Command
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.embed.codec.StringDecoder
import app.model.PairConsumer
import app.model.TriConsumer
import app.registry.BasePage
import app.scenes.pre.ScenePreFragment
import app.crashreport.ProcessUtils
import runtime.async.core.timing.waitFor
import app.util.text.TextUtil

class PopupPage : BasePage() {
    /**
     * Starts at 1 and is replaced by the third value passed to the fragment's callback.
     */
    var type: Int = 1

    override fun createModel(): DownloadTask {
        return DownloadTask(5, StringDecoder.decode(byteArrayOf(), 115), TextUtil.decode(byteArrayOf(), 68), "", StringDecoder.decode(byteArrayOf(), 49), TextUtil.decode(byteArrayOf(), 106), TextUtil.decode(byteArrayOf(), 164), TextUtil.decode(byteArrayOf(), 154), TextUtil.decode(byteArrayOf(), 6)).apply { lastIndex = 17; tag = "" }
    }

    override fun createFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        // type is set before the caller's callback runs, so that callback already sees the new
        // value.
        return ScenePreFragment.newInstance(TriConsumer<Fragment, Boolean, Int> { fragment, selected, value -> type = value
            callback.accept(fragment,selected)})
    }

    override fun getIconRes(): Int {
        return DrawableIds.news_tp__pop_danliangxj
    }

    /**
     * Returns two new commands: the first kills background apps and then waits, the second only
     * waits, and both end with true.
     */
    fun buildItems(): List<Command> { val items = ArrayList<Command>(); items.add(Command(TextUtil.decode(byteArrayOf(), 211), suspend { ProcessUtils.killBackgroundApps(); waitFor(700); true })); items.add(Command(StringDecoder.decode(byteArrayOf(), 222), suspend { waitFor(700); true })); return items }

    override fun getListener(): TaskGroup {
            val commands = ArrayList<Command>()
            if (type == 2) {
                commands.addAll(buildItems())
            } else {
                commands.addAll(buildItems())
            }
            return TaskGroup(StringDecoder.decode(byteArrayOf(), 36), "", commands)
        }
}
