/*
 * Shows a pre-install screen whose title, subtitle, button text, icon and label come from the
 * shared PopupViewModel, with an animated finger pointing at the install button. The work starts
 * on first visibility. If the scene info is not a FragmentLoader, the pending callback gets false
 * and is cleared. Otherwise the views are filled and the finger is shown, either at once or after
 * layout. The finger view is kept in a field for onDestroyView, and the click listener is attached
 * in both cases.
 */
package app.scenes.preinstall.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.PopupViewModel
import app.base.ui.BaseUnlockFragment
import app.embed.codec.StringDecoder
import app.model.PairConsumer
import app.registry.BasePage
import app.news.tabs.FragmentLoader
import app.ui.binding.PreAppInstallBinding
import com.tz.gg.zz.utils.FingerHelper
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class PreInstallFragment : BaseUnlockFragment<ViewDataBinding>() {

    companion object {
        init {
            o0Ooo00.oo00ooO0(byteArrayOf(), 53)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PreAppInstallBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to the activity, so this fragment shares the instance that the activity and its other
     * fragments get.
     */
    val viewModel: PopupViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupViewModel::class.java)
    }
    val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 18),
            o0Ooo00.oo00ooO0(byteArrayOf(), 4),
            true,
            this
        )
    }
    /**
     * Set by the caller and called once, with false from onFirstVisible or true from
     * InstallClickListener, then nulled.
     */
    var onVisibleCallback: PairConsumer<Fragment, Boolean>? = null
    var fingerView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Receives whatever fingerView holds, which is still null if the finger was never shown.
        fingerHelper.removeFinger(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val sceneInfo: BasePage = viewModel.getSceneInfo()
        if (sceneInfo !is FragmentLoader) {
            onVisibleCallback?.accept(this, false)
            onVisibleCallback = null
        } else {
            (binding as PreAppInstallBinding).titleView.text = viewModel.getSceneInfo().getModel().titleText
            (binding as PreAppInstallBinding).subtitleView.text = viewModel.getSceneInfo().getModel().subtitleText
            (binding as PreAppInstallBinding).installButton.text = viewModel.getSceneInfo().getModel().buttonText
            val currentInfo = sceneInfo.current.get()
            // Icon and label keep their layout defaults when the loader has no current item.
            if (currentInfo != null) {
                (binding as PreAppInstallBinding).iconView.setImageDrawable(currentInfo.iconDrawable)
                (binding as PreAppInstallBinding).itemNameView.text = currentInfo.label
            }

            val installButton: View = (binding as PreAppInstallBinding).installButton
            // Show the finger right away if the button is already laid out, else after its next layout
            if (installButton.isLaidOut && !installButton.isLayoutRequested) {
                if (isVisible) {
                    fingerView = fingerHelper.showFinger(
                        (binding as PreAppInstallBinding).rootLayout,
                        (binding as PreAppInstallBinding).installButton,
                        fingerSize = 130.0f
                    )
                }
            } else {
                // The listener checks isVisible again, because the fragment may be hidden before
                // the layout pass finishes.
                installButton.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
        }

        (binding as PreAppInstallBinding).installButton.setOnClickListener(InstallClickListener(this))
    }

}
