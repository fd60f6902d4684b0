/*
 * Accepts files by name suffix; an empty suffix lets every file pass.
 */
package app.io.filter

import java.io.File
import java.io.FileFilter

object NameFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return pathname.name.endsWith("", false)
    }
}
