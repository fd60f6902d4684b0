package app.cleanup.model

import app.model.Section

/**
 * One row of the WeChat/QQ clean menu: the media [type] it opens (2 images, 3 videos, 4 documents), its icon
 * ([priority], a drawable id), title and text; [meta] is the scanned section of that type once the scan has it.
 */
data class Envelope(val type: Int, val priority: Int, val subject: String, val body: String) {
    var meta: Section? = null
}
