/*
 * Sorts media items by sizeBytes, largest first.
 */
package app.clean.media.ui

import app.model.MediaItem2
import common.util.core.compare.AppUtils
import java.util.Comparator

/**
 * 按文件大小降序比较器
 */
internal class DescendingComparator : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        // Passes o2's size before o1's, the reverse of the order compare received them in.
        return AppUtils.compareLong(o2.sizeBytes, o1.sizeBytes)
    }
}
