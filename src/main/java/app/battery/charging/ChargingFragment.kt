/*
 * Runs a charging screen on a StatusBarLayoutBinding. It plays a Lottie composition in lottieView,
 * binds a ClockWidget view model shared with the activity and refreshes its texts in a coroutine,
 * and, once iconView has been laid out, builds a settings popup that a click on the icon toggles.
 * It also logs an event, observes AppEventBus for the life of the view, starts a shimmer on stop
 * and cancels it on destroy, and adds a child fragment to R.id.container when FragmentProvider
 * returns one. Its strings are decoded from byte arrays at run time.
 */
package app.battery.charging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseUnlockFragment
import app.clock.ClockWidget
import app.anim.model.LottieAnim
import app.anim.model.LottieObservable
import app.ui.R
import app.ui.binding.StatusBarLayoutBinding
import app.battery.LoggerFactory
import app.battery.charging.popup.PopupWindowBuilder
import app.ads.event.AppEventBus
import app.ads.splash.FragmentProvider
import app.common.lifecycle.addLifecycleObserver
import app.effect.shimmer.ShimmerHolder
import app.core.ByteStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch

class ChargingFragment : BaseUnlockFragment<StatusBarLayoutBinding>() {

    /**
     * Fetched from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks this way shares one ClockWidget; lazy delays the lookup until first use, after
     * attachment.
     */
    private val viewModel: ClockWidget by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }
    /**
     * Casts the base class binding to the concrete type so that views of this layout can be
     * reached directly.
     */
    private val binding: StatusBarLayoutBinding
        get() = super.getBinding() as StatusBarLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StatusBarLayoutBinding {
        return StatusBarLayoutBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        // Undo the chained XOR encoding
        val bs = byteArrayOf()
        // Goes from the highest index down, so each byte is XORed with its predecessor while that
        // predecessor is still encoded; byte 0 has none and takes a fixed key instead, so [a, b,
        // c] becomes [a xor key, b xor a, c xor b].
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 152).toByte()
        // The decoded text is the first LottieAnim argument, and each composition the observable
        // emits is set on lottieView.
        val lottieObservable = LottieObservable(LottieAnim(String(bs, Charsets.UTF_8), ""))
            .bindTo(bindUntilDestroy())
        lottieObservable.subscribeBy(onNext = { lottieComposition ->
            binding.lottieView.setComposition(lottieComposition)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val iconView = binding.iconView

        // Posting puts the popup setup in the view's message queue, so it runs on the UI thread
        // after the current pass.
        iconView.post {
            // The fragment may have been detached before the runnable runs, and requireContext
            // would then throw, so the block is skipped.
            if (iconView != null && context != null) {
                val popupWindowBuilder = PopupWindowBuilder()
                popupWindowBuilder.wrapContent = false
                val requireContext = requireContext()
                val lsc__popupwindow_settings = R.layout.lsc__popupwindow_settings
                popupWindowBuilder.context = requireContext
                popupWindowBuilder.contentView = null
                popupWindowBuilder.layoutResId = lsc__popupwindow_settings
                popupWindowBuilder.animationToBottom = true
                popupWindowBuilder.onTextItemTouchListener = NewsItemBinder(this)
                popupWindowBuilder.onDismissListener = PopupDismissListener(iconView)
                popupWindowBuilder.build()

                // The popup is built once, and the click listener receives both the builder and
                // the icon; PopupDismissListener turns the icon back on after each dismissal.
                iconView.setOnClickListener(ImageToggleListener(popupWindowBuilder, iconView))
            }
        }
        binding.setViewModel(viewModel)
        // Runs in the base class scope, so this callback returns without waiting for the texts.
        scope.launch {
            viewModel.refreshTexts()
        }
        // Undo the chained XOR encoding
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 199).toByte()
        LoggerFactory.getLogger().logEvent(String(bs, Charsets.UTF_8))
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, not
        // when the fragment is.
        AppEventBus.liveData.observe(viewLifecycleOwner, EventObserver(this))
        val shimmerHolder = ShimmerHolder()
        shimmerHolder.duration = 2800L
        addLifecycleObserver(viewLifecycleOwner.lifecycle, object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                shimmerHolder.animator?.cancel()
            }

            // The animator is null until a shimmer has started, hence the safe call in onDestroy.
            override fun onStop(owner: LifecycleOwner) {
                shimmerHolder.start(binding.shimmerView)
            }
        })
        // A null result adds nothing; otherwise the fragment is committed under a decoded tag.
        FragmentProvider.getInstance().createFragment(0, ByteStringDecoder.decode(byteArrayOf(), 243))?.let {
            childFragmentManager.commit {
                add(R.id.container, it, ByteStringDecoder.decode(byteArrayOf(), 100))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the shimmer text is in place before any
        // shimmer starts.
        binding.shimmerView.text = ByteStringDecoder.decode(byteArrayOf(), 50)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmField
        val TAG: String

        init {
            // Undo the chained XOR encoding
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 159).toByte()
            TAG = String(bs, Charsets.UTF_8)
        }
    }
}
