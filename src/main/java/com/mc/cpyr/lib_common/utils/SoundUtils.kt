package com.mc.cpyr.lib_common.utils

import android.media.MediaPlayer

/** The one player of the game pages' sound effect, made on first use and released with the page. */
object SoundUtils {
    var mp: MediaPlayer? = null
}
