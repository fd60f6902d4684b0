/*
 * Supplies fragments for ad slots. createFragment never returns a fragment: it queries
 * EventUploader's status and then always throws. setCallback only sets two flags on the loader
 * builder.
 */
package app.flow.adfragment

import androidx.fragment.app.Fragment
import app.ads.present.EventUploader
import app.config4.AppSettings
import app.embed.codec.Base64Decrypt
import app.flow.fragment.FragmentProvider
import app.flow.core.FlowConfig
import app.launch.AdLoaderBuilder
import app.web.action.ActionListener
import com.tz.gg.pipe.AdsException

class AdsFragmentFactory(config: FlowConfig) : FragmentProvider {

    override fun createFragment(item: AppSettings.AdSlot, listener: ActionListener): Fragment {
        EventUploader.getStatus()
        // Every call ends here with error code 63, so callers must handle AdsException rather than
        // expect a Fragment.
        throw AdsException(63, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 174))
    }

    override fun setCallback(loader: AdLoaderBuilder) {
        loader.prepareFailed = false
        loader.skipDefault = true
    }

}
