package app.util.files

import android.content.Context
import app.citypicker.R

/** The city picker's stored value: the colour resource of its selected text (also taken as its padding). */
object FileUtil {
    @JvmStatic
    fun getValue(context: Context): Int = R.color.black
}
