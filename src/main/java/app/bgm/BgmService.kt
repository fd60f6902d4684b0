package app.bgm

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer

/** Soft background music under the spoken weather report (res/raw/weather_bgm), looping until stopped. */
object BgmService {
    private var player: MediaPlayer? = null

    @SuppressLint("DiscouragedApi")
    @JvmStatic
    @Synchronized
    fun start(context: Context) {
        if (player != null) return
        val app = context.applicationContext
        val id = app.resources.getIdentifier("weather_bgm", "raw", app.packageName)
        if (id == 0) return
        player = MediaPlayer.create(app, id)?.apply {
            isLooping = true
            setVolume(0.3f, 0.3f)
            start()
        }
    }

    @JvmStatic
    @Synchronized
    fun stop(context: Context) {
        player?.run {
            runCatching { stop() }
            release()
        }
        player = null
    }
}
