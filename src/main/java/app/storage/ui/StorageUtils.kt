/*
 * Reports how much of external storage is in use as a percentage string, and colors text with one
 * foreground span; the two functions share no state.
 */
package app.storage.ui

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {
    
    /**
     * 计算存储使用百分比
     */
    @JvmStatic
    fun getStorageUsagePercent(): String {
        val path = Environment.getExternalStorageDirectory().path
        val stat = StatFs(path)
        val blockSize = stat.blockSize.toLong().toDouble()
        val availableBlocks = stat.availableBlocks.toLong()
        val totalBlocks = stat.blockCount.toLong()

        // Block size cancels out, so this is 1 minus available over total blocks: 250 of 1000
        // blocks free gives 75.0.
        val usage = (1 - blockSize * availableBlocks / (totalBlocks * blockSize)) * 100
        // Truncates to two decimals rather than rounding, so 75.678 becomes "75.67%".
        val t = BigDecimal(usage).setScale(2, RoundingMode.DOWN).toDouble()
        return "$t%"
    }
    
    /**
     * 创建带颜色的字符串
     */
    @JvmStatic
    fun createColoredText(text: String, color: Int): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
            .append(text)
        // The span covers the whole text, and the inclusive end also colors text appended right
        // after it.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }
}
