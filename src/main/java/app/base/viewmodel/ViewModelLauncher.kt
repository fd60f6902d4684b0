package app.base.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import app.network.ScopeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts a view model's work (the tools grid saves its list with it) and logs the work's steps. */
object ViewModelLauncher {

    /** The work runs in the model's scope; a failure of it is logged, not thrown. */
    fun launchSafely(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        ScopeUtils.launchSafely(viewModel, block)

    object DebugLog {
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
