package com.tz.gg.zz.ul.style.plaque

import ad.unlock.flow.AdFlowParams
import ad.unlock.video.AdActionHandler
import ad.unlock.video.FlowViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.slot.cache.AdRequester
import app.base.ui.BaseUnlockFragment
import app.model.ValueConsumer
import app.ui.binding.RedPackBindingBase

/**
 * The plaque-style unlock page: shows the flow's step ads ([AdFlowParams], the one parcel in its arguments) one after
 * the other and hands [countConsumer] the number of steps left after each one ends; the close button ends the page.
 */
class AdPFragment : BaseUnlockFragment<ViewDataBinding>() {

    var countConsumer: ValueConsumer<Int> = ValueConsumer { }

    private val steps = ArrayList<String>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        RedPackBindingBase.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val params = arguments.keySet().map { arguments.get(it) }.filterIsInstance<AdFlowParams>().firstOrNull()
        val binding = requireBinding() as RedPackBindingBase
        binding.closeView.setOnClickListener { activity?.finish() }
        if (params == null) {
            countConsumer.accept(0)
            return
        }
        val handler = ViewModelProvider(this, FlowViewModelFactory())[AdActionHandler::class.java]
        handler.params = params
        listOf(params.adStep1, params.adStep2, params.adStep3, params.adStep4).forEach { if (!it.isNullOrEmpty()) steps.add(it) }
        showNext(binding)
    }

    private fun showNext(binding: RedPackBindingBase) {
        if (steps.isEmpty()) {
            countConsumer.accept(0)
            return
        }
        val name = steps.removeAt(0)
        AdRequester.getInstance().requestAdIntoView(name, binding.firstAdContainer, viewLifecycleOwner) {
            // 6 closed, 7 failed: the step is over
            if (it.status.ordinal == 6 || it.status.ordinal == 7) {
                countConsumer.accept(steps.size)
                if (steps.isNotEmpty()) showNext(binding)
            }
        }
    }
}
