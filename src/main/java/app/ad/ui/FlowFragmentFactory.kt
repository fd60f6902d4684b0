/*
 * Builds the fragment for a flow step by routing through ARouter, passing the step's flow path and
 * a page-enabled flag as extras. createFragment dispatches events and writes a session log line
 * around the flow path before it navigates. setCallback sets gravity, bounds and stack clearing on
 * the ad loader builder.
 */
package app.ad.ui

import androidx.fragment.app.Fragment
import app.base.ui.ResourceConfig
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.flow.fragment.FlowFragmentFactory.FlowParams
import app.flow.fragment.FragmentProvider
import app.launch.AdLoaderBuilder
import app.launch.KeyConstants
import app.config4.AppSettings
import app.lockscreen.ui.SessionFactory
import app.text.TextUtil
import app.text.decode.StringDecoder
import app.web.action.ActionListener
import com.alibaba.android.arouter.launcher.ARouter

class FlowFragmentFactory(@JvmField val repository: FlowParams) : FragmentProvider {
    override fun createFragment(item: AppSettings.AdSlot, listener: ActionListener): Fragment {
        // The flow path is computed once and reused by both events, the log line and the route
        // extras.
        val flowPath = repository.toFlowPath()
        EventDispatcher.dispatchEvent(StringDecoder.decodeText20(), flowPath.param)
        val session = SessionFactory.createSecondarySession()
        val bs = byteArrayOf()
        StringDecoder.decodeInPlace(bs, 218)
        session.log(String(bs, Charsets.UTF_8) + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 208) + flowPath.flowKey + "]")
        EventDispatcher.dispatchEvent(StringDecoder.decodeText9(), flowPath.param)
        // Read before navigation so the routed fragment receives it as a boolean extra.
        val enabled = repository.page.isEnabled()
        val fragment = ARouter.getInstance().build(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 243))
            .withSerializable(KeyConstants.defaultKey, flowPath)
            .withBoolean(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 203), enabled)
            .navigation()
        // When navigation returns null or something that is not a Fragment, a NullPointerException
        // is thrown instead of returning.
        return fragment as? Fragment ?: throw NullPointerException(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 236))
    }

    override fun setCallback(builder: AdLoaderBuilder) {
        builder.gravity = 17
        builder.setBounds(
            ResourceConfig.defaultBound(),
            ResourceConfig.defaultBound(),
            ResourceConfig.defaultBound(),
            ResourceConfig.defaultBound()
        )
        builder.clearStack = true
    }
}
