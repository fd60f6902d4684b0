package ad.unlock.video

import ad.source.config.AdStatusObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.slot.cache.AdRequester
import app.base.ui.BaseUnlockFragment
import app.ui.binding.RedPackBindingBase
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * The video unlock page: a tap on it plays the ad named by [argKey] and hands each status to [flowCallback];
 * the page ends once the ad is closed or fails.
 */
class UnlockAdVideoFragment : BaseUnlockFragment<ViewDataBinding>() {

    var flowCallback: AdStatusObserver = AdStatusObserver()

    var flowPath: FlowPath? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        RedPackBindingBase.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val action = ViewClickAction(this)
        view.setOnClickListener { action(it) }
        (requireBinding() as RedPackBindingBase).closeView.setOnClickListener { activity?.finish() }
    }

    fun onViewClicked() {
        val key = arguments?.getString(argKey).orEmpty()
        val binding = requireBinding() as RedPackBindingBase
        AdRequester.getInstance().requestAdIntoView(key, binding.firstAdContainer, viewLifecycleOwner) {
            flowCallback.onChanged(it.status)
            if (it.status.ordinal == 6 || it.status.ordinal == 7) activity?.finish()
        }
    }

    companion object {
        const val argKey = "unlock_ad_key"
        const val logTag = "UnlockAdVideo"
    }
}
