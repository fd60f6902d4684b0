/*
 * Builds the fragment that shows one ad slot. createFragment copies the config's flow path into an
 * AdFlowParams with position 100 and passes it to an AdPFragment as a bundle argument. It also
 * attaches a consumer that calls the next-step listener once a reported count drops to zero or
 * below. setCallback sets fixed loader options: one retry, no title, a cleared stack and no
 * animation.
 */
package ad.unlock.video

import app.flow.fragment.FragmentProvider
import app.flow.fragment.FlowParams
import ad.unlock.flow.AdFlowParams
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config4.AppSettings.AdSlot as AdItem
import app.embed.codec.Base64Decrypt
import app.launch.AdLoaderBuilder
import app.model.ValueConsumer
import app.web.action.ActionListener
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class AdFragmentFactory(private val config: FlowParams) : FragmentProvider {
    override fun setCallback(builder: AdLoaderBuilder) {
        builder.retryCount = 1
        builder.showTitle = false
        builder.isClearStack = true
        builder.isAnimated = false
    }

    override fun createFragment(
        adItem: AdItem,
        nextStep: ActionListener
    ): Fragment {
        val flowPath: FlowPath = config.toFlowPath()
        // The interstitial flag comes from the slot's isClosed value.
        val param = AdFlowParams(100, adItem.isClosed)
        param.adStep1 = flowPath.getStepAdName(1)
        param.adStep2 = flowPath.getStepAdName(2)
        param.adStep3 = flowPath.getStepAdName(3)
        param.adStep4 = flowPath.getStepAdName(4)
        param.setFrom(flowPath.from)
        param.setFlowKey(flowPath.flowKey)
        param.params = flowPath.param
        // The config's cacheable setting becomes the preloaded flag.
        param.preloaded = config.cacheable
        val consumer = ZeroCountConsumer<Int>(nextStep)
        val bundle = Bundle()
        // The fragment must read this argument with the same key to get the params back.
        bundle.putParcelable(Base64Decrypt.decrypt(byteArrayOf(), 102), param)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        fragment.countConsumer = consumer
        return fragment
    }

    private class ZeroCountConsumer<T>(private val listener: ActionListener) :
        ValueConsumer<T> {
        override fun accept(o: T) {
            // Example: a count of 1 does nothing, while 0 or -1 calls onAction; this fires again
            // on every later report at or below zero.
            if (o as Int <= 0) {
                listener.onAction()
            }
        }
    }
}
