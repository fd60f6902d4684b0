/*
 * Reacts to NewsState changes for a NewsHost. When a non-null state has ordinal 2, it reports an
 * event (with a value from the host) and a notice to EventDispatcher. It then posts a
 * FragmentReplaceRunnable on the host's life queue to switch the content to the empty screen. A
 * null state and every other state are ignored.
 */
package app.battery.charging

import androidx.lifecycle.Observer
import app.debug.cache.EventDispatcher
import app.feed.callback.CommonUtils
import com.tz.gg.zz.lock.empty.NewsState
import v.tdh.sh.NewsHost

class NewsStateObserver<T>(val host: NewsHost) : Observer<NewsState?> {

    override fun onChanged(newsState: NewsState?) {
        // Matching on ordinal ties this check to the declaration order of NewsState, so reordering
        // its constants changes which state triggers the switch.
        if (newsState != null && newsState.ordinal == 2) {
            // undo the chained XOR encoding of the event names
            val eventBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            eventBytes[0] = (249 xor eventBytes[0].toInt()).toByte()
            val event = String(eventBytes, Charsets.UTF_8)
            EventDispatcher.onEvent(event, host.eventValue(237))
            val noticeBytes = byteArrayOf()
            for (i in 18 downTo 1) {
                noticeBytes[i] = (noticeBytes[i].toInt() xor noticeBytes[i - 1].toInt()).toByte()
            }
            noticeBytes[0] = (noticeBytes[0].toInt() xor 137).toByte()
            EventDispatcher.onNotice(String(noticeBytes, Charsets.UTF_8))
            // The replacement is posted to the host's queue from CommonUtils rather than run
            // inline inside the observer callback.
            CommonUtils.getOrCreateLifeQueue(host).post(FragmentReplaceRunnable(host))
        }
    }
}
