package app.base.ui.core.helper.util

import app.util.files.FileUtils

/** A byte count as the clean pages show it: the value and its unit apart. */
object SizeFormatter {
    @JvmStatic
    fun formatValue(size: Long): String = FileUtils.formatSizeValue(size)

    @JvmStatic
    fun formatUnit(size: Long): String = FileUtils.getSizeUnit(size)
}
