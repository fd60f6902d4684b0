/*
 * Process-wide slot for one shared MediaPlayer, which starts out null.
 */
package anim.flight

import android.media.MediaPlayer

object PlayerHolder {
    var mediaPlayer: MediaPlayer? = null
}
