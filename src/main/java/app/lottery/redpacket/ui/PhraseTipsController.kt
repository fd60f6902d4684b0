/*
 * Guards a tips request behind a network check. When the scheduler reports it is disabled, the
 * request logs, shows a network-error toast and returns. Otherwise it posts a task to a runner
 * tied to the lifecycle owner. That task builds the tips observable from the fragment manager and
 * phrase, and forwards each emitted integer to the callback.
 */
package app.lottery.redpacket.ui

import android.app.Application
import app.base.ui.AppComponentHolder
import app.base.framework.core.app.holder.TaskRunner
import app.base.framework.core.data.TipsObservableSource
import app.io.filter.Logger2
import app.embed.codec.text.impl.StringDecoder
import app.lottery.redpacket.common.R
import app.work.NetworkUpdateScheduler
import anim.flight.ToastHelper
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.fragment.app.FragmentManager
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import androidx.lifecycle.LifecycleOwner

class PhraseTipsController(
    host: LifecycleOwner,
) {
    private val application: Application = AppComponentHolder.baseAppComponent.application()

    private var host: LifecycleOwner = host

    /**
     * Built once from the constructor's host, so reassigning host later does not rebuild the
     * runner.
     */
    private var taskRunner: TaskRunner = TaskRunner(host)

    fun requestWithNetworkCheck(
        tipsSource: TipsObservableSource,
        observer: FragmentManager,
        phrase: String,
        onResult: (Int) -> Unit,
    ) {
        // The early return means onResult is never called when this check fails, so callers get no
        // result at all in that case.
        if (NetworkUpdateScheduler.enabled.not()) {
            Logger2.create(
                StringDecoder.decode(byteArrayOf(), 184)
            ).log(o0Ooo00.oo00ooO0(byteArrayOf(), 99))
            ToastHelper.showToast(
                application.getString(R.string.network_cnn_err)
            )
            return
        }
        taskRunner.post(
            ObserveTipsTask(tipsSource, observer, phrase, onResult)
        )
    }

    private class ObserveTipsTask(
        private val tipsSource: TipsObservableSource,
        private val observer: FragmentManager,
        private val phrase: String,
        private val onResult: (Int) -> Unit,
    ) : Runnable {
        override fun run() {
            // Each integer the observable emits is passed straight to onResult.
            tipsSource.createObservable(observer, phrase)
                .subscribeBy { result -> onResult(result) }
        }
    }

    companion object {
    }
}
