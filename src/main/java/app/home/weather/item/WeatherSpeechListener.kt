/*
 * Ties text-to-speech playback to the current-weather view. On start it logs, shows a toast,
 * starts background music and plays the volume animation. On completion or on error it stops the
 * music and returns the animation to its first frame. All view changes go through runOnMain, so
 * they run on the main thread whichever thread reports progress.
 */
package app.home.weather.item

import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import app.bgm.BgmService
import app.io.filter.Logger2
import app.ui.toast2.ToastUtils
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView

class WeatherSpeechListener(private val realView: HomeItemRealView) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        Logger2.log("播报-onStart->")
        ToastUtils.showOnMainThread("正在为您播放天气预报")
        BgmService.start(realView.context)
        runOnMain {
            realView.binding.mrhtqVolumeLayout.playAnimation()
        }
    }

    override fun onDone(utteranceId: String?) {
        Logger2.log("播报-onDone->")
        BgmService.stop(realView.context)
        runOnMain {
            // The frame is reset before cancelling, so the icon rests on its first frame and not
            // where playback stopped.
            realView.binding.mrhtqVolumeLayout.setFrame(0)
            realView.binding.mrhtqVolumeLayout.cancelAnimation()
        }
    }

    /**
     * This repeats onDone's cleanup, so the music and the animation stop whether speech finishes
     * or fails.
     */
    override fun onError(utteranceId: String?) {
        Logger2.log("播报-onError->")
        BgmService.stop(realView.context)
        runOnMain {
            realView.binding.mrhtqVolumeLayout.setFrame(0)
            realView.binding.mrhtqVolumeLayout.cancelAnimation()
        }
    }

    // Runs the action right away on the main thread, otherwise posts it there
    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            // When posted, the action runs later, after this callback has returned.
            Handler(Looper.getMainLooper()).post { action() }
        }
    }
}
