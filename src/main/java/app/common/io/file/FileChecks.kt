package app.common.io.file

import java.io.File

/** Checks on files named by path. */
object FileChecks {
    @JvmStatic
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
