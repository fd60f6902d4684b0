package app.cleanup.common.coroutine

import androidx.lifecycle.ViewModel
import app.network.ScopeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] in the model's scope; a failure of it is logged, not thrown (the home list saves its rows with it). */
fun ViewModel.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = ScopeUtils.launchSafely(this, block)
