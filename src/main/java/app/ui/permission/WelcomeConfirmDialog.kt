/*
 * Shows a confirmation dialog that the user must close with one of its two buttons, because back
 * presses and outside taps are turned off in onCreate. Confirming reports an event, sets the
 * result to RESULT_OK, writes one timestamp to both SplashPrefs and KvSpStore, unloads
 * DelegatingProvider and closes the dialog. Cancelling reports a different event, sets the result
 * to -2 and closes. The binding is created in onCreateView and used again in onActivityCreated, so
 * that call order must hold.
 */
package app.ui.permission

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.MenuActionTwo
import app.settings.SplashPrefs
import app.base.ui.ResourceConfig as ScreenUtils
import app.cache.dao.KvSpStore
import app.base.lib.core.dialog.BaseDialogFragment
import app.debug.cache.EventDispatcher
import app.web.bridge.DelegatingProvider
import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuActionTwo

    /**
     * Scoped to the host activity, so fragments of that activity share one LinkTextFormatter,
     * created on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkTextFormatter::class.java)
    }

    // 80% of the screen width
    override fun getDialogWidth(): Int {
        return (ScreenUtils.screenWidth() * 0.8f).roundToInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MenuActionTwo.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener {
            EventDispatcher.onNotice(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 133))
            setResultCode(Activity.RESULT_OK)
            // The time is read once so that both stores hold the same value.
            val time = System.currentTimeMillis()
            SplashPrefs.instance.setLastLaunchTime(time)
            // Remember when the user confirmed
            KvSpStore.instance.putLong(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 17), time)
            DelegatingProvider.instance.unload()
            // Lets the dialog close even after the host has saved its state, where a plain dismiss
            // would throw.
            this.dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventDispatcher.onNotice(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 29))
            setResultCode(-2)
            this.dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.contentText.text = viewModel.format(binding.contentText.text)
        // Without LinkMovementMethod, link spans in the formatted text would not respond to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.onNotice(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 198))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
