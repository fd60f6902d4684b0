package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.base.ui.BaseApplication
import app.settings.SplashPrefs
import app.splash.SplashAdLauncher
import app.splash.SplashFragment
import app.ui.permission.WelcomeConfirmDialog
import app.ui.permission.WelcomeDialogFragment
import app.ui2.WidgetFragment
import broadcast.ReceiverProvider
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicInteger

/**
 * The launcher's steps: the privacy consent on first launch (WelcomeDialogFragment), then the splash ad once the ad
 * gate lets it through (SplashAdLauncher, SplashFragment with its own 5 s timeout), the memory widget's offer
 * (WidgetFragment, up to 3 s), then the hand-over to the application's receiver, which opens the main screen.
 */
open class SimpleStartupActivity : AppCompatActivity() {

    /** Where the launch came from: the launcher icon (cold) or a return to the running app (hot). */
    enum class Source {
        COLD, HOT;

        fun describe(): String = name.lowercase()
    }

    /** What the splash steps get of their host: the page and where the launch came from. */
    class DismissClickListener(val activity: FragmentActivity, val source: Source)

    /** Start-up work that must report back before the splash ad shows (the ad gate). */
    val pendingCount = AtomicInteger(1)

    private val disposables = CompositeDisposable()
    private var handedOver = false
    private var widgetOffered = false

    open val source: Source get() = if (isTaskRoot) Source.COLD else Source.HOT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SplashPrefs.instance.getLastLaunchTime() == 0L) {
            showConsent()
        } else {
            startSplash()
        }
    }

    /** The consent; declining it asks once more (WelcomeConfirmDialog), declining that closes the app. */
    private fun showConsent() {
        showConsentStep(WelcomeDialogFragment(), TAG_CONSENT) {
            if (supportFragmentManager.isStateSaved) finish() else showConsentStep(WelcomeConfirmDialog(), TAG_CONFIRM) { finish() }
        }
    }

    private fun showConsentStep(dialog: DialogFragment, tag: String, declined: () -> Unit) {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !== dialog) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                // Agreeing records the launch time; declining leaves it unset.
                if (SplashPrefs.instance.getLastLaunchTime() != 0L) startSplash() else declined()
            }
        }, false)
        dialog.show(supportFragmentManager, tag)
    }

    private fun startSplash() {
        SplashAdLauncher(DismissClickListener(this, source), pendingCount, Runnable {
            if (pendingCount.get() <= 0) runOnUiThread { showSplashAd() }
        }).run()
    }

    private fun showSplashAd() {
        if (isFinishing || supportFragmentManager.findFragmentByTag(TAG_SPLASH) != null) return
        val fragment = SplashFragment()
        disposables.add(SplashFragment.getBtnObserver(fragment).show(supportFragmentManager, TAG_SPLASH, fragment)
            .subscribe { code ->
                // -1: the ad was clicked, the user comes back to it; -2 done or failed, -3 closed or timed out.
                if (code != -1) showWidgetOffer()
            })
    }

    /** The memory widget's offer (WidgetFragment): it asks the launcher to place the widget, then reports -2. */
    private fun showWidgetOffer() {
        if (widgetOffered || isFinishing) return
        widgetOffered = true
        val fragment = WidgetFragment()
        disposables.add(BtnInterfaceObserver(fragment).show(supportFragmentManager, TAG_WIDGET).subscribe { handOver() })
    }

    /** Opens the main screen through the application's receiver and closes the launcher. */
    fun handOver() {
        if (handedOver || isFinishing) return
        handedOver = true
        receiver()?.onStart(this, intent)
        finish()
    }

    override fun onStop() {
        super.onStop()
        if (handedOver) receiver()?.onStop(this, intent)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun receiver() = ((application as? BaseApplication)?.appDelegate as? ReceiverProvider)?.getReceiver()

    companion object {
        const val TAG_CONSENT = "startup:consent"
        const val TAG_CONFIRM = "startup:consent-confirm"
        const val TAG_SPLASH = "startup:splash"
        const val TAG_WIDGET = "startup:widget"
    }
}
