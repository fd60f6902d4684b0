package ad.flow.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.ad.slot.cache.AdRequester
import app.ads.gate.setDebouncedClick
import app.base.ui.BaseUnlockFragment
import app.model.ValueConsumer
import app.ui.binding.RedPackBindingBase
import app.text.codec.string.bytes.StringDecoder

class UnlockRedPackPlusFragment : BaseUnlockFragment<ViewDataBinding>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 113)
        }

        fun finishActivity(fragment: UnlockRedPackPlusFragment) {
            fragment.activity?.finish()
        }
    }

    var adSlotId = ""
    var adSlotIdSecond = ""

    var slotOneStatusCallback: ValueConsumer<Any?> = ValueConsumer { }

    var slotTwoStatusCallback: ValueConsumer<Any?> = ValueConsumer { }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RedPackBindingBase.inflate(
            inflater,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdRequester.getInstance().requestAdIntoView(adSlotId, (binding as RedPackBindingBase).firstAdContainer, viewLifecycleOwner) { FlowEventConsumer(this).accept(it) }
        AdRequester.getInstance().requestAdIntoView(adSlotIdSecond, (binding as RedPackBindingBase).secondAdContainer, viewLifecycleOwner) { DismissClickListener(this).accept(it) }
        (binding as RedPackBindingBase).closeView.setDebouncedClick(CloseClickHandler(this))
    }

}
