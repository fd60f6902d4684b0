/*
 * Runnable that wires a fragment's pager and tab layout. It builds an adapter and sets it on the
 * ViewPager. A page callback keeps the tabs in step and reports the selected item through
 * TabSelectListener, while tab selection moves the pager in turn.
 */
package app.chat.history

import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.chat.history.databinding.FragmentNewsFeedTabBinding as JunkContainerBinding
import io.reactivex.rxjava3.functions.Consumer
import textutil.bytecipher.ByteStringDecoder

class TabSetupTask(private val owner: NewsFeedTabFragment) : Runnable {
    override fun run() {
        val adapter = owner.createAdapter()
        (owner.binding as JunkContainerBinding).viewPager.setAdapter(adapter)
        val tabLayout = (owner.binding as JunkContainerBinding).tabLayout
        (owner.binding as JunkContainerBinding).viewPager.registerOnPageChangeCallback(
            TabPageSyncListener(tabLayout, TabSelectListener(adapter))
        )
        tabLayout.addOnTabSelectedListener(ViewPagerTabListener((owner.binding as JunkContainerBinding).viewPager))
    }

    class TabSelectListener(private val adapter: TabPagerAdapter?) : Consumer<Any?> {

        /**
         * The position arrives untyped. A null position or a null adapter ends the call without
         * dispatching; otherwise the item's title and subtitle are sent as event parameters.
         */
        override fun accept(position: Any?) {
            val pos = position as Int? ?: return
            val adp = adapter ?: return
            val newsItem = adp.items[pos]
            EventDispatcher.dispatchEvent(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199),
                mapOf(
                    ByteStringDecoder.decode(byteArrayOf(), 170) to newsItem.title,
                    ByteStringDecoder.decode(byteArrayOf(), 111) to newsItem.subtitle
                )
            )
        }
    }
}
