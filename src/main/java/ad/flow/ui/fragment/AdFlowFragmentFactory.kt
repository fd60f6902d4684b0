/*
 * Builds an UnlockRedPackPlusFragment for a flow and sets how the ad loader presents it.
 * createFragment derives two slot id strings and wraps the flow's FlowPath in a FlowStatusConsumer
 * for the first slot. It uses the shared StatusLogConsumer for the second slot, then stores all
 * four values on the fragment along with an empty argument Bundle. setCallback centers the
 * loader's content, applies four bounds from ResourceConfig and sets clearStack. The adId and
 * listener parameters of createFragment are never read.
 */
package ad.flow.ui.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.base.ui.ResourceConfig
import app.config4.AppSettings
import app.flow.fragment.FlowFragmentFactory
import app.flow.fragment.FragmentProvider
import app.launch.AdLoaderBuilder
import app.web.action.ActionListener
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * flowParams is read only to derive the FlowPath that the first slot's status consumer attaches to
 * its events.
 */
class AdFlowFragmentFactory(
    private val flowParams: FlowFragmentFactory.FlowParams
) : FragmentProvider {
    companion object {
        init {
            // The decoded value is discarded.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (118 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun createFragment(
        adId: AppSettings.AdSlot,
        listener: ActionListener
    ): Fragment {
        val slotTwoBytes = byteArrayOf()
        for (i in 9 downTo 1) {
            slotTwoBytes[i] = (slotTwoBytes[i].toInt() xor slotTwoBytes[i - 1].toInt()).toByte()
        }
        slotTwoBytes[0] = (slotTwoBytes[0].toInt() xor 121).toByte()
        val slotTwoKey = String(slotTwoBytes, Charsets.UTF_8)
        val path: FlowPath = flowParams.toFlowPath()
        val slotOneBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            slotOneBytes[i] = (slotOneBytes[i].toInt() xor slotOneBytes[i - 1].toInt()).toByte()
        }
        slotOneBytes[0] = (slotOneBytes[0].toInt() xor 235).toByte()
        val slotOneKey = String(slotOneBytes, Charsets.UTF_8)
        // Each fragment gets its own FlowStatusConsumer bound to this flow's path, while the
        // second slot reuses the single StatusLogConsumer object for every fragment.
        val slotOneCallback = FlowStatusConsumer(path)
        val slotTwoCallback = StatusLogConsumer
        val bundle = Bundle()
        val fragment = UnlockRedPackPlusFragment()
        fragment.arguments = bundle
        fragment.adSlotId = slotOneKey
        fragment.adSlotIdSecond = slotTwoKey
        fragment.slotOneStatusCallback = slotOneCallback
        fragment.slotTwoStatusCallback = slotTwoCallback
        return fragment
    }

    override fun setCallback(builder: AdLoaderBuilder) = builder.run {
        this.gravity = Gravity.CENTER
        this.setBounds(
            ResourceConfig.getBound(),
            ResourceConfig.getBound(),
            ResourceConfig.getBound(),
            ResourceConfig.getBound(),
        )
        this.clearStack=true
    }
}
