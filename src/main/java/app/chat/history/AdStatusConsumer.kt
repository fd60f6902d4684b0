/*
 * Reacts to ad status changes on the news feed page: status ordinal 3 puts the presenter into its
 * loading state, ordinal 4 hides loading, and null or any other status is ignored.
 */
package app.chat.history

import androidx.fragment.app.FragmentActivity
import app.core.util.text.codec.TextDecoder
import app.kots.KotsCallback
import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.codec.StringCodec

internal class AdStatusConsumer<T>(fragment: NewsFeedFragment) : ValueConsumer<Any?> {
    val fragment: NewsFeedFragment = fragment

    override fun accept(status: Any?) {
        val adStatus = status as AdStatus?

        if (adStatus != null) {
            when (adStatus.ordinal) {
                3 -> fragment.presenter.showLoading(StringCodec.decode(byteArrayOf(), 84))
                4 -> {
                    val activity: FragmentActivity? = fragment.activity
                    // The kots flag is cleared only when the host activity implements
                    // KotsCallback; loading is hidden either way.
                    if (activity is KotsCallback) {
                        activity.setKots(false)
                    }
                    fragment.presenter.hideLoading(TextDecoder.decode(byteArrayOf(), 96))
                }
            }
        }

    }
}
