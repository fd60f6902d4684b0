/*
 * Orders media items by ascending sizeBytes via compareValues; equal sizes compare as zero.
 */
package app.clean.media.ui

import app.model.MediaItem2
import java.util.Comparator

class SizeComparator : Comparator<MediaItem2> {
    override fun compare(leftFile: MediaItem2, rightFile: MediaItem2): Int {
        return compareValues(leftFile.sizeBytes, rightFile.sizeBytes)
    }
}
