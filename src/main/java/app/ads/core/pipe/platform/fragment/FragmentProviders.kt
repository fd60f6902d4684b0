package app.ads.core.pipe.platform.fragment

import app.config4.AppSettings
import app.flow.fragment.FlowParams
import app.flow.fragment.FlowFragmentFactory
import app.flow.fragment.FragmentProvider

/** The trigger's step page makers: the flow's ([FlowFragmentFactory]) for the request's slot. */
object FragmentProviders {
    class Request(val slot: AppSettings.AdSlot, val name: String, val target: String, val cacheable: Boolean)

    @JvmStatic
    fun create(request: Request): FragmentProvider? =
        FlowFragmentFactory.createProvider(FlowParams(request.slot, request.name, request.target, request.cacheable))
}
