package com.vellafen.module.tx

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.cleanup.model.Profile
import app.storage.ui.StorageUtils
import app.util.files.FileUtils

/**
 * What the WeChat (2) and QQ (4) clean pages show for their type: the scan card's animation and title and the names of
 * the three junk groups, the grade of a junk size and the texts of a size.
 */
object TxUiHelper {

    /** A junk size's grade: below 1000 KB perfect, below 50 MB healthy, above that a warning. */
    enum class GRADE { Perfect, Health, Warn }

    @JvmStatic
    fun profile(type: Int): Profile = when (type) {
        4 -> Profile("tx_clean/images", "tx_clean/qq.json", "QQ", "Cache", "Images", "Files")
        else -> Profile("tx_clean/images", "tx_clean/wechat.json", "WeChat", "Cache", "Images", "Files")
    }

    @JvmStatic
    fun getJunkLevel(size: Long): GRADE = when {
        size < 1024000L -> GRADE.Perfect
        size < 52428800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /** Appends the junk size, in the warning colour. */
    @JvmStatic
    fun appendSizeText(builder: SpannableStringBuilder, size: Long) {
        builder.append(StorageUtils.createColoredText(FileUtils.formatSizeValue(size) + FileUtils.getSizeUnit(size), Color.RED))
    }

    /** The text after a clean: how much was freed ([delta]) and how much is left ([remaining]). */
    @JvmStatic
    fun buildResultText(delta: Long, remaining: Long): CharSequence = SpannableStringBuilder().also {
        if (delta > 0) {
            appendSizeText(it, delta)
            it.append(" / ")
        }
        appendSizeText(it, remaining)
    }
}
