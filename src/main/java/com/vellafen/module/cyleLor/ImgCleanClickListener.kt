/*
 * Handles a click on the image-clean screen. When the shared selection is not empty, it logs an
 * analytics event and shows a loading dialog that touching outside cannot dismiss. It then queues
 * three steps on a StepRunner: insert each selected item into the media store on the IO
 * dispatcher, change the loading text, then hide the dialog. The steps are added in that order and
 * started together with runAll from the fragment's lifecycle scope.
 */
package com.vellafen.module.cyleLor

import android.view.View
import com.common.core.app.base.helper.StepRunner
import app.ui.selection.SelectionManager
import app.events.AnalyticsTracker
import app.clean.media.ui.ImgCleanFragment
import com.feature.core.context.getAppContext
import app.gallery.media.MediaImageStore
import com.guard.text.codec.bytes.ByteStringDecoder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import textcipher.util.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImgCleanClickListener(private val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selected = SelectionManager.getInstance().selected
        // An empty selection returns before any logging or dialog, so the click does nothing
        // visible.
        if (selected.isEmpty()) {
            return
        }
        // pageIndex chooses the event label: values 2 and 4 each have their own label, and any
        // other value takes the else branch.
        val cleanType = fragment.mModel.pageIndex
        val source = ByteStringDecoder.decode(byteArrayOf(), 180)
        // The event label depends on the current clean type
        val from = when (cleanType) {
            2 -> StringDecoder.decode(byteArrayOf(), 61)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 164)
            else -> StringDecoder.decode(byteArrayOf(), 150)
        }
        AnalyticsTracker.logError(source, from)

        fragment.showLoading(StringDecoder.decode(byteArrayOf(), 34))
        // Keeps the dialog on screen until the last step hides it.
        fragment.setCanceledOnTouchOutside(false)

        val runner = StepRunner(null)

        runner.addStep(object : StepRunner.Step() {
            override suspend fun run(): Any {
                // The step suspends until the coroutine launched inside it resumes the wrapped
                // continuation.
                return suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        selected.forEach {
                            // A null description throws here, which ends this coroutine before the
                            // resume below is reached.
                            MediaImageStore().insertImage(getAppContext(), it.description!!)
                        }
                        // After the inserts, the dialog stays up for at least another 2000 ms.
                        delay(2000)
                        stepContinuation.resume(true)
                    }
                }
            }
        })

        runner.addStep(object : StepRunner.Step() {
            override suspend fun run(): Any {
                return suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // This coroutine starts without a dispatcher argument, and withContext puts
                    // the showLoading call explicitly on Main.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            fragment.showLoading(StringDecoder.decode(byteArrayOf(), 78))
                        }
                        delay(1000)
                        stepContinuation.resume(true)
                    }
                }
            }
        })

        runner.addStep(object : StepRunner.Step() {
            override suspend fun run(): Any {
                return suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    fragment.hideLoading()
                    // Resumes at once, because hiding the dialog needs no waiting.
                    stepContinuation.resume(true)
                }
            }
        })

        // runAll runs in the fragment's lifecycleScope, but the first two steps launch in the view
        // lifecycle scope, so destroying the view cancels their inner coroutines.
        fragment.lifecycleScope.launch {
            runner.runAll()
        }
    }

}
