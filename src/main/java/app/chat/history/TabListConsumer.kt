/*
 * Rebuilds the news tab strip when an Article list arrives. It logs the count, removes existing
 * tabs and adds a scaled text tab for each visible article. It then stores the visible list on the
 * fragment and posts a TabSetupTask through the fragment's task runner. The fragment's onResult is
 * called last.
 */
package app.chat.history

import androidx.core.content.ContextCompat
import app.chat.history.databinding.FragmentNewsFeedTabBinding
import app.base.framework.core.app.holder.TaskRunner as runnerFor
import app.lockscreen.ui.SessionFactory
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

internal class TabListConsumer<T>(val fragment: NewsFeedTabFragment) : Consumer<Any?> {
    override fun accept(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val tabs = result as List<Article>

        // Logs a message together with the number of received tabs
        val bs = byteArrayOf()
        var i1 = 19
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (39 xor bs[0].toInt()).toByte()
        SessionFactory.createPrimaryInstance()
            .log("${String(bs, Charsets.UTF_8)} ${tabs.size}")

        // Clear old tabs
        val tabHost = (fragment.requireBinding() as FragmentNewsFeedTabBinding).tabLayout
        // Clearing first keeps a repeated delivery from stacking a second set of tabs.
        tabHost.removeAllTabs()

        // Collect only visible tabs
        val visibleTabs = tabs.filter { it.isVisible }

        // Add a tab for each visible item
        visibleTabs.forEach { tab ->
            val tabRef = tabHost.newTab()
            val context = fragment.requireContext()
            val title = tab.title

            val tabText = TextScaleTextView(context).apply {
                val scaler = this.scaler
                scaler.fontScale = 18f
                scaler.scaleMode = 1
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so a baseTextSize of 1 gives 18dp text.
                scaler.textView.setTextSize(1, scaler.baseTextSize * 18f)
                text = title
                setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
            }

            tabRef.setCustomView(tabText)
            // The first added tab becomes the selected one
            tabHost.addTab(tabRef, tabHost.tabCount == 0)
        }

        // Save the tabs and schedule the tab setup
        fragment.tabs = visibleTabs
        // pendingTabs gets the same visible list through getAndSet, and the previous value is
        // dropped.
        fragment.pendingTabs.getAndSet(visibleTabs)
        val setupTask = TabSetupTask(fragment)
        // Posting defers the setup until after this method has added all tabs and stored the
        // lists.
        runnerFor(fragment).post(setupTask)

        fragment.onResult(false, null)
    }
}
