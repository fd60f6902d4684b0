package app.flow.adfragment

import androidx.fragment.app.Fragment
import app.ads.present.EventUploader
import app.config4.AdConfigItem
import app.embed.codec.Base64Decrypt
import app.flow.fragment.FlowFragmentFactory
import app.flow.core.FlowConfig
import app.launch.AdLoaderBuilder
import app.web.action.ActionListener
import com.tz.gg.pipe.AdsException

class AdsFragmentFactory(config: FlowConfig) : FlowFragmentFactory {

    override fun createFragment(item: AdConfigItem.AdItem, listener: ActionListener): Fragment {
        EventUploader.getStatus()
        throw AdsException(63, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 174))
    }

    override fun setCallback(loader: AdLoaderBuilder) {
        loader.prepareFailed = false
        loader.skipDefault = true
    }

}
