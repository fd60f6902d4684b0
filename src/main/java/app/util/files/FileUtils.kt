/*
 * Turns paths into File objects, deletes files and whole directory trees, and sorts paths into
 * five groups by lowercased extension. It also writes byte counts as text in 1024-based units.
 * formatSize gives the same text as formatSizeValue followed by getSizeUnit, since all three use
 * matching bands. A top-level helper reads package info from an installer file that sits on disk
 * and is not installed.
 */
package app.util.files

import java.io.File
import java.util.Locale

object FileUtils {

    /**
     * A null or empty path gives no File, so the result is false.
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    // The document list picks the doc, ppt, xls, pdf and txt icons by these five checks in turn, and its filter tabs go
    // by them too: each check holds the extensions of the icon it picks.
    private val docTypes = setOf("doc", "docx")
    private val pptTypes = setOf("ppt", "pptx")
    private val xlsTypes = setOf("xls", "xlsx")
    private val pdfTypes = setOf("pdf")
    private val txtTypes = setOf("txt")

    /**
     * Takes the text after the last dot, or empty text when there is no dot or no path, lowercased
     * without locale rules: "Report.DOCX" gives "docx" and "README" gives "".
     */
    private fun extensionOf(path: String?): String = path.orEmpty().substringAfterLast('.', "").lowercase(Locale.ROOT)

    /**
     * True only for the doc and docx extensions.
     */
    fun isArchiveFile(path: String?): Boolean = extensionOf(path) in docTypes

    /**
     * True only for ppt and pptx.
     */
    fun isDocumentFile(path: String?): Boolean = extensionOf(path) in pptTypes

    /**
     * True only for xls and xlsx.
     */
    fun isImageFile(path: String?): Boolean = extensionOf(path) in xlsTypes

    /**
     * True only for pdf.
     */
    fun isAudioFile(path: String?): Boolean = extensionOf(path) in pdfTypes

    /**
     * True only for txt.
     */
    fun isVideoFile(path: String?): Boolean = extensionOf(path) in txtTypes

    /**
     * Deletes children depth-first and then the directory itself, since a directory must be empty
     * before it can be deleted. It stops at the first failure and returns false, leaving the
     * remaining entries in place. A missing path counts as already deleted, while a plain file
     * passed here is refused with false.
     */
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) return true
        if (!file.isDirectory) return false
        // A null listing, as when the directory cannot be read, is handled like an empty one, so
        // only the final delete is tried; entries that are neither file nor directory are passed
        // over.
        val list = file.listFiles()
        if (list != null && list.isNotEmpty()) {
            for (entry in list) {
                if (entry.isFile) {
                    if (!entry.delete()) return false
                } else if (entry.isDirectory) {
                    if (!deleteRecursively(entry)) return false
                }
            }
        }
        return file.delete()
    }

    /**
     * Picks a unit and precision by band: whole bytes below 1000, then two, one and zero decimals
     * as the value grows within each unit. For example, 1500 gives 1500/1024 = 1.46, shown as
     * "1.46KB", and 150000 gives 146.48, cut to "146KB". The default locale decides the decimal
     * mark.
     */
    fun formatSize(size: Long): String {
        return when {
            size < 1000 -> String.format(Locale.getDefault(), "%dB", size)
            size < 10 * 1024 -> String.format(Locale.getDefault(), "%1.2fKB", size.toFloat() / 1024)
            size < 100 * 1024 -> String.format(Locale.getDefault(), "%1.1fKB", size.toFloat() / 1024)
            size < 1000 * 1024 -> String.format(Locale.getDefault(), "%dKB", (size.toFloat() / 1024).toInt())
            size < 10 * 1024 * 1024 -> String.format(Locale.getDefault(), "%1.2fMB", size.toFloat() / 1024 / 1024)
            size < 100 * 1024 * 1024 -> String.format(Locale.getDefault(), "%1.1fMB", size.toFloat() / 1024 / 1024)
            // 1000*1024*1024 still fits in an Int, but the bands below use 1024L because
            // 10*1024*1024*1024 would overflow Int arithmetic.
            size < 1000 * 1024 * 1024 -> String.format(Locale.getDefault(), "%dMB", (size.toFloat() / 1024 / 1024).toInt())
            size < 10 * 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%1.2fGB", size.toFloat() / 1024 / 1024 / 1024)
            size < 100 * 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%1.1fGB", size.toFloat() / 1024 / 1024 / 1024)
            size < 1000 * 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%dGB", (size.toFloat() / 1024 / 1024 / 1024).toInt())
            else -> String.format(Locale.getDefault(), "%1.2fTB", size.toFloat() / 1024 / 1024 / 1024 / 1024)
        }
    }

    /**
     * Uses the same bands and rounding as formatSize but leaves out the unit suffix, so callers
     * can show the number and the unit from getSizeUnit separately.
     */
    fun formatSizeValue(size: Long): String {
        return when {
            size < 1000 -> String.format(Locale.getDefault(), "%d", size)
            size < 10 * 1024 -> String.format(Locale.getDefault(), "%1.2f", size.toFloat() / 1024)
            size < 100 * 1024 -> String.format(Locale.getDefault(), "%1.1f", size.toFloat() / 1024)
            size < 1000 * 1024 -> String.format(Locale.getDefault(), "%d", (size.toFloat() / 1024).toInt())
            size < 10 * 1024 * 1024 -> String.format(Locale.getDefault(), "%1.2f", size.toFloat() / 1024 / 1024)
            size < 100 * 1024 * 1024 -> String.format(Locale.getDefault(), "%1.1f", size.toFloat() / 1024 / 1024)
            size < 1000 * 1024 * 1024 -> String.format(Locale.getDefault(), "%d", (size.toFloat() / 1024 / 1024).toInt())
            size < 10 * 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%1.2f", size.toFloat() / 1024 / 1024 / 1024)
            size < 100 * 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%1.1f", size.toFloat() / 1024 / 1024 / 1024)
            size < 1000 * 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%d", (size.toFloat() / 1024 / 1024 / 1024).toInt())
            else -> String.format(Locale.getDefault(), "%1.2f", size.toFloat() / 1024 / 1024 / 1024 / 1024)
        }
    }

    fun getSizeUnit(size: Long): String {
        return when {
            // Bands end at 1000 of each unit, so 1000 bytes is already "KB", matching formatSize.
            size < 1000 -> "B"
            size < 1000 * 1024 -> "KB"
            size < 1000 * 1024 * 1024 -> "MB"
            size < 1000 * 1024L * 1024 * 1024 -> "GB"
            else -> "TB"
        }
    }

    fun toFile(path: String?): File? {
        return if (!path.isNullOrEmpty()) File(path) else null
    }

    /**
     * Directories go to deleteRecursively and a missing path counts as deleted. A file that fails
     * to delete, or a path that is neither file nor directory, gives false.
     */
    fun delete(file: File?): Boolean {
        return when {
            file == null -> false
            file.isDirectory -> deleteRecursively(file)
            !file.exists() || (file.isFile && file.delete()) -> true
            else -> false
        }
    }

}

/** The application info of the installer file at [path], or null where the file is no readable package. */
fun getApplicationInfo(context: android.content.Context, path: String): android.content.pm.ApplicationInfo? =
    context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo?.also {
        // Pointing both source paths at the archive lets the package manager load the label and
        // icon from that file even though it is not installed.
        it.sourceDir = path
        it.publicSourceDir = path
    }
