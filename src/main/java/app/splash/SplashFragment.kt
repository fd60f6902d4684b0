/*
 * Runs the splash ad screen. Once the activity is created, it starts a 5-second timeout and
 * observes the current ad slot. Whichever of the two first claims the poller's started flag
 * decides the outcome. A timeout reports -3 to the button observer. Slot updates go to
 * SplashStateObserver, which either loads an ad into the layout or reports -3 and removes the
 * fragment.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.ad.slot.cache.AdSlotRegistry
import app.base.timeout.TimeoutHolder
import app.base.ui.BaseUnlockFragment
import app.feed.callback.CommonUtils
import app.databinding.OpenLayoutSplashAdBinding
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SplashFragment : BaseUnlockFragment<ViewDataBinding>() {
    /**
     * Lazy, so the observer is created for this fragment only when getBtnObserver first reaches
     * it.
     */
    private val btnObserver: BtnInterfaceObserver by lazy { BtnInterfaceObserver(this) }
    /**
     * Shared with SplashStateObserver, whose updates race the timeout for the started flag. It
     * stays null until onActivityCreated runs.
     */
    var timeoutTimer: TimeoutHolder.Poller? = null

    companion object {
        /**
         * Gives helper classes such as SplashStateObserver access to the private observer.
         */
        fun getBtnObserver(fragment: SplashFragment): BtnInterfaceObserver {
            return fragment.btnObserver
        }

        /**
         * Removes the fragment through its parent manager. If the fragment is not attached, the
         * getter throws, the exception is caught, and the call does nothing.
         */
        fun showSplashAd(fragment: SplashFragment) {
            val parentFragmentManager: FragmentManager? = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            if (parentFragmentManager != null) {
                val ft = parentFragmentManager.beginTransaction()
                ft.remove(fragment)
                ft.commit()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Passing false for attach leaves it to the fragment machinery to add the root view to the
        // container.
        val inflate = OpenLayoutSplashAdBinding.inflate(inflater, group, false)
        return inflate
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 178))
        // Only its scope is used, as the home of the timeout coroutine below.
        val timeText = TimeoutHolder(this.scope)
        val onTimeout = Runnable {
            if (CommonUtils.isLoggable(1)) {
                Logger2.log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 154).toString())
            }
            // Reports -3, the same code a failed slot result sends, but unlike that path it does
            // not remove the fragment.
            SplashFragment.getBtnObserver(this).onResult(-3)
        }
        val poller = TimeoutHolder.Poller()
        // 5 秒内未收到广告状态则按超时处理
        timeText.scope.launch(Dispatchers.Main) {
            delay(5000L)
            // If a slot update has already claimed the flag, the timeout is dropped.
            if (poller.started.compareAndSet(false, true)) {
                onTimeout.run()
            }
        }
        this.timeoutTimer = poller
        val currentSlot = AdSlotRegistry.getInstance().currentSlot
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        currentSlot.observe(getViewLifecycleOwner(), SplashStateObserver<Any?>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
