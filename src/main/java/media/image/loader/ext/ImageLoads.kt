package media.image.loader.ext

import android.widget.ImageView

/** Shows the drawable resource in the view (the tools grid's icons). */
fun ImageView.load(resId: Int) {
    setImageResource(resId)
}
