package com.tz.gg.zz.popup.ui

import ad.unlock.flow.PopupParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.ErrorLogConsumer
import app.ad.callback.EventLogConsumer
import app.ad.callback.PopupClickListener
import app.ad.callback.PopupScenesViewModel
import app.ad.slot.cache.AdRequester
import app.base.ui.BaseUnlockFragment
import app.model.ValueConsumer
import app.ui.binding.RedPackBindingBase

/**
 * The popup scenes page of a flow step ([PopupParams] under [ARG_PARAMS]): the step's first two ads, each reported
 * with the flow's parameters, and a close button that ends the page.
 */
class PopupScenesFragment : BaseUnlockFragment<ViewDataBinding>() {

    lateinit var viewModel: PopupScenesViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        RedPackBindingBase.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
        val params = requireArguments().getParcelable<PopupParams>(ARG_PARAMS)
        val binding = requireBinding() as RedPackBindingBase
        if (params != null) {
            viewModel.params.putAll(params.param)
            val done = ValueConsumer<Any?> { }
            val one = EventLogConsumer(viewModel, params.stepOneAdName, done)
            val two = ErrorLogConsumer(viewModel, params.stepTwoAdName, done)
            AdRequester.getInstance().requestAdIntoView(params.stepOneAdName, binding.firstAdContainer, viewLifecycleOwner) { one.accept(it) }
            AdRequester.getInstance().requestAdIntoView(params.stepTwoAdName, binding.secondAdContainer, viewLifecycleOwner) { two.accept(it) }
        }
        binding.closeView.setOnClickListener(PopupClickListener(this))
    }

    companion object {
        const val ARG_PARAMS = "popup_params"
    }
}
