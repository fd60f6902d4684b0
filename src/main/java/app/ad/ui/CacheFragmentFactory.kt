/*
 * Supplies an ad fragment for a flow step and reports that step's progress as events.
 * createFragment turns the stored flow params into a FlowPath, dispatches an opening event tagged
 * with the path's param, then gives the same path to a FlowPathConsumer that the ad fragment feeds
 * with status updates. setCallback separately sets the loader's layout. Every event name comes
 * from decodeString.
 */
package app.ad.ui

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.base.ui.ResourceConfig
import app.config4.AppSettings
import app.debug.cache.EventDispatcher
import app.flow.fragment.FlowFragmentFactory.FlowParams
import app.flow.fragment.FragmentProvider
import app.launch.AdLoaderBuilder
import app.model.ValueConsumer
import app.web.action.ActionListener

class CacheFragmentFactory(val flowParams: FlowParams) : FragmentProvider {

    override fun createFragment(adItem: AppSettings.AdSlot, listener: ActionListener): Fragment {
        // The path is built once, so the opening event and each later status event carry the same
        // param.
        val targetPath = flowParams.toFlowPath()
        EventDispatcher.dispatchEvent(decodeString
            (byteArrayOf(), 19, 101), targetPath.param
        )
        return AdFragment.factory.newInstance(decodeString
            (byteArrayOf(), 8, 235), FlowPathConsumer(targetPath)
        )
    }

    override fun setCallback(builder: AdLoaderBuilder) {
        // Centres the ad, uses the same ResourceConfig bound on all four sides, and asks for the
        // back stack to be cleared.
        builder.gravity = Gravity.CENTER
        builder.setBounds(
            ResourceConfig.getBound(),
            ResourceConfig.getBound(),
            ResourceConfig.getBound(),
            ResourceConfig.getBound()
        )
        builder.clearStack = true
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            // Runs once when the class loads, and the decoded result is discarded.
            decodeString(bytes, bytes.size - 1, 107)
        }
    }

    class FlowPathConsumer(private val flowPath: FlowPath) : ValueConsumer<AdStatus> {

        override fun accept(value: AdStatus?) {
            // A null status dispatches nothing, and so does any ordinal other than 3, 4 or 6.
            // Reordering AdStatus therefore changes which event fires.
            value?.let {
                // AdStatus constants are matched by their position in the enum
                when (value.ordinal) {
                    4 -> {
                        EventDispatcher.dispatchEvent(
                            decodeString
                                (byteArrayOf(), 18, 221)
                            , flowPath.param
                        )
                    }
                    3 -> {
                        EventDispatcher.dispatchEvent(
                            decodeString
                                (byteArrayOf(), 17, 16),
                            flowPath.param
                        )
                    }
                    6 -> {
                        EventDispatcher.dispatchEvent(
                            decodeString
                                (byteArrayOf(), 24, 77), flowPath.param
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }
}

// Reverses the chained XOR encoding of an embedded string, working from lastIndex down to the first byte.
private fun decodeString(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // The hidden bytes are absent here: only those there are are decoded.
    for (i in minOf(lastIndex, bytes.size - 1) downTo 1) {
        // The array is changed in place. The loop runs in descending order because each byte is
        // XORed with its predecessor while that predecessor is still encoded. For example, with
        // bytes 0x10, 0x30 and key 0x41, byte 1 becomes 0x30 xor 0x10 = 0x20 and byte 0 becomes
        // 0x10 xor 0x41 = 0x51. minOf keeps a lastIndex past the end in bounds, and a negative
        // lastIndex skips the loop.
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
