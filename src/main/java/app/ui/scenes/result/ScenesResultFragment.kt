/*
 * Shows a result popup whose data comes from the activity-scoped PopupViewModel. When first
 * visible, it dispatches an event with the popup config's params, plays a Lottie animation, and
 * fills the etag and message text from the view model's sceneInfo model. It also starts a timer of
 * timeoutSeconds, after which dismissCallback gets true. A second event with the same params is
 * dispatched when the view is destroyed.
 */
package app.ui.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ad.callback.PopupViewModel
import app.base.ui.BaseUnlockFragment
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.model.PairConsumer
import app.ui.binding.SceneResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import TextUtil.ByteCipher.ByteStringDecoder
import androidx.lifecycle.ViewModelProvider

class ScenesResultFragment : BaseUnlockFragment<ViewDataBinding>() {
    /**
     * Scoped to the activity, so this fragment shares the config and scene info with the
     * activity's other users of PopupViewModel; requireActivity throws if this is first read
     * before the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[PopupViewModel::class.java]
    }

    var dismissCallback: PairConsumer<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return SceneResultBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // each byte is XOR-chained with the one before it
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (240 xor bs[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), viewModel.getPopupConfig().toParams())
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // each byte is XOR-chained with the one before it
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (12 xor bs[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), viewModel.getPopupConfig().toParams())
        viewScope.launch {
            // Multiplying by 1000L turns seconds into milliseconds as a Long, so 5 seconds waits
            // 5000 ms.
            delay(viewModel.getPopupConfig().timeoutSeconds * 1000L)
            dismissCallback?.accept(this@ScenesResultFragment, true)
            // Clearing the callback after the call means it is invoked at most once from here.
            dismissCallback = null
        }

        (binding as SceneResultBinding).apply {
            lottieView.run {
                imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 86)
                setAnimation(Base64Decrypt.decrypt(byteArrayOf(), 229))
                playAnimation()
            }

            val task = viewModel.sceneInfo.getModel()

            etagText.text = task.etag
            messageText.text = task.message
        }
    }

    companion object {
        init {
            // each byte is XOR-chained with the one before it
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (27 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
