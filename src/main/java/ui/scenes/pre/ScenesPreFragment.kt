/*
 * Shows a preview of the current scene, read from the activity-scoped PopupViewModel, with an
 * icon, title, text and an action button marked by a finger overlay. The scene's result reaches
 * the caller through the callback, either on a button click via SwitchClickListener or after the
 * configured delay. Each path nulls the callback after calling it, so whichever runs second finds
 * nothing to call. FingerLayoutListener shows the overlay when the button isn't laid out yet.
 */
package ui.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.PopupViewModel
import app.base.ui.BaseUnlockFragment
import app.embed.codec.Base64Decrypt
import app.model.PairConsumer
import app.ui.binding.NfFragmentScenesPreBinding
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class ScenesPreFragment : BaseUnlockFragment<ViewDataBinding>() {

    companion object {

        /**
         * Takes the consumer that later receives this fragment and the scene's result flag.
         */
        fun newInstance(
            itemSelectCallback: PairConsumer<Fragment, Boolean>
        ) = ScenesPreFragment().apply {
            this.callback = itemSelectCallback
        }
    }

    var callback: PairConsumer<Fragment, Boolean>? = null
    /**
     * Scoped to the host activity, so scene info and popup config are whatever the activity's
     * instance holds.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[PopupViewModel::class.java]
    }
    val fingerHelper by lazy {
        FingerHelper(
            o0Ooo00.oo00ooO0(byteArrayOf(), 229),
            Base64Decrypt.decrypt(byteArrayOf(), 173),
            true,
            this
        )
    }
    /**
     * Assigned only when the overlay is actually shown, here or by FingerLayoutListener; otherwise
     * it stays null.
     */
    var fingerOverlay: View? = null
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding = NfFragmentScenesPreBinding.inflate(inflater, parent, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Takes the overlay down together with the fragment's view.
        fingerHelper.removeFinger(fingerOverlay)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding as NfFragmentScenesPreBinding).ivScene.setImageResource(viewModel.getSceneInfo().getIconRes())
        (binding as NfFragmentScenesPreBinding).tvTitle.text = viewModel.getSceneInfo().getModel().name
        (binding as NfFragmentScenesPreBinding).tvContent.text = viewModel.getSceneInfo().getModel().path
        (binding as NfFragmentScenesPreBinding).btnAction.text = viewModel.getSceneInfo().getModel().cookie

        (binding as NfFragmentScenesPreBinding).btnAction.apply {
            // Button bounds aren't final until it is laid out with no pending request, so in that
            // case the overlay waits for FingerLayoutListener.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(FingerLayoutListener(this@ScenesPreFragment))
            } else {
                // Skips the overlay when the fragment isn't currently visible.
                if (this@ScenesPreFragment.isVisible) {
                    fingerOverlay = fingerHelper.showFinger(
                        (binding as NfFragmentScenesPreBinding).clContainer,
                        (binding as NfFragmentScenesPreBinding).btnAction,
                        fingerSize = 130f
                    )
                }
            }
        }
        (binding as NfFragmentScenesPreBinding).btnAction.setOnClickListener(SwitchClickListener(this))

        viewScope.launch {
            // delaySeconds is scaled to milliseconds, e.g. 3 becomes 3 × 1000 = 3000 ms before the
            // result is reported.
            delay(viewModel.getPopupConfig().delaySeconds.toLong() * 1000L)
            val selectResult = viewModel.getSceneInfo().getModel().result
            callback?.accept(this@ScenesPreFragment, selectResult)
            // Cleared so a later button click reports nothing further.
            callback = null
        }
    }
}
