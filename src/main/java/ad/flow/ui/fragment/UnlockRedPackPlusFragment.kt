package ad.flow.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.ad.api.function.AdConsumer
import app.ad.api.render.show.AdLoader
import app.ad.api.render.show.container.AdContainer
import app.ad.model.option.AdOption
import app.ad.util.view.setDebouncedClick
import app.base.arch.ui.fragment.binding.BaseBindingFragment
import app.scene.core.popup.view.databinding.UlLayoutUnlockRedPackPlusBinding
import app.text.codec.string.bytes.StringDecoder

class UnlockRedPackPlusFragment : BaseBindingFragment() {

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

    var slotOneStatusCallback: AdConsumer<AdStatus> = AdConsumer { }

    var slotTwoStatusCallback: AdConsumer<AdStatus> = AdConsumer { }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return UlLayoutUnlockRedPackPlusBinding.inflate(
            inflater,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.getInstance().show(adSlotId, AdContainer.of((binding as UlLayoutUnlockRedPackPlusBinding).firstAdContainer), viewLifecycleOwner, AdOption()) { slotOneStatusCallback.accept(it) }
        AdLoader.getInstance().show(adSlotIdSecond, AdContainer.of((binding as UlLayoutUnlockRedPackPlusBinding).secondAdContainer), viewLifecycleOwner) { slotTwoStatusCallback.accept(it) }
        (binding as UlLayoutUnlockRedPackPlusBinding).closeView.setDebouncedClick { finishActivity(this) }
    }

}
