package app.base.ui

import android.content.res.Resources

/** The screen's size in pixels, for dialogs and views that size themselves by it. */
object ResourceConfig {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()

    /** The full-screen dialog's two sizes (the video preview): the screen's width across, its height down. */
    @JvmStatic
    fun fullHeight(): Int = getScreenWidth()

    @JvmStatic
    fun previewHeight(): Int = getScreenHeight()

    /** The album guide's width: the screen's width (read as the other dialogs' sizes are; a choice to check). */
    @JvmStatic
    fun layoutId(): Int = getScreenWidth()

    /** The album guide's theme: none of its own (0, the dialog's default). */
    @JvmStatic
    fun themeResId(): Int = 0

    /** The width of the spacing between list items (the search page's hot words), 10 dp in pixels. */
    @JvmStatic
    fun decorationColor(): Int = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The side padding of an ad placed inside a web page's text, 10 dp in pixels. */
    @JvmStatic
    fun sidePadding(): Int = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The margin around a flow step's page placed in the middle of the screen: none, the page sizes itself. */
    @JvmStatic
    fun getBound(): Int = 0

    @JvmStatic
    fun defaultBound(): Int = getBound()
}
