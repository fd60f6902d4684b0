/*
 * Shows a native ad inside a fragment and passes each ad status to a consumer the caller supplies.
 * The companion builds the fragment with a placement id and that consumer. When the view is
 * created, the ad is requested into the binding's image layout. Some statuses, or a tap on the
 * close image, end the hosting flow or activity.
 */
package app.ad.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.model.AdResult
import app.ads.nativead.SingleMediaNativeAdHolder
import app.base.ui.BaseUnlockFragment
import app.base.ui.ItemSelectCallback
import app.model.ValueConsumer
import app.ui.binding.RedPackBinding
import app.ui.hostimpl.ViewGroupHostFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdFragment : BaseUnlockFragment<ViewDataBinding>() {
    /**
     * Set by newInstance before the fragment is attached, and read once in onViewCreated to choose
     * the ad request.
     */
    @JvmField
    var placementId: String = ""

    /**
     * Receives the status of each ad result, and receives CLOSE from the close button; the default
     * does nothing.
     */
    @JvmField
    var statusCallback: ValueConsumer<AdStatus> = ValueConsumer { }

    companion object Factory {
        /** The step factories reach this companion by this name. */
        val factory: Factory
            get() = this

        fun createFragment(str: String, valueConsumer: ValueConsumer<AdStatus>): AdFragment = newInstance(str, valueConsumer)

        fun newInstance(
            str: String,
            valueConsumer: ValueConsumer<AdStatus>
        ): AdFragment {
            // The id and the callback live only in fields; the arguments bundle is left empty.
            val adFragment = AdFragment()
            adFragment.arguments = Bundle()
            adFragment.placementId = str
            adFragment.statusCallback = valueConsumer
            return adFragment
        }

        @JvmStatic
        fun finishHost(adFragment: AdFragment) {
            // Uses the host's finishFlow when the activity implements ItemSelectCallback, and
            // otherwise finishes the activity itself; when the fragment is detached, activity is
            // null and nothing happens.
            val activity = adFragment.activity
            val callback = activity as? ItemSelectCallback
            callback?.finishFlow()
            if (callback == null) {
                adFragment.activity?.finish()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): ViewDataBinding = RedPackBinding.inflate(
        inflater,
        viewGroup,
        false
    ).apply {
        // The close image reports CLOSE and then ends the host through CloseClickListener.
        closeImage.setOnClickListener(
            CloseClickListener(this@AdFragment)
        )
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        val pid = placementId
        // The consumer forwards each status before any closing, so the caller always sees the
        // status that ended the page.
        AdRequester.getInstance().requestAd(
            pid,
            ViewGroupHostFactory.create((requireBinding() as RedPackBinding).imageLayout),
            viewLifecycleOwner,
            SingleMediaNativeAdHolder(),
            consumer = { adResult ->
                statusCallback.accept(adResult.status)
                // These states close the hosting page
                when (adResult.status.ordinal) {
                    // Ordinals 4, 6 and 7 all end the host; any other status only reaches the
                    // callback.
                    4 -> finishHost(this@AdFragment)
                    6, 7 -> finishHost(this@AdFragment)
                }
            }
        )
    }
}
