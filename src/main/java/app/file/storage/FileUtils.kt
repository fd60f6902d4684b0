/*
 * Provides file helpers: a byte copy between two paths that reports success as a Boolean,
 * extraction of a file name from a path, and the path of the public DCIM directory.
 */
package app.file.storage

import android.os.Environment
import android.util.Log
import textutil.bytecipher.ByteStringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {

    fun copyFile(sourcePath: String, targetPath: String): Boolean {
        try {
            val sourceFile = File(sourcePath)
            val isExistsFile = sourceFile.exists()
            // Returns false before opening anything when the source is missing, is not a regular
            // file, or cannot be read; FileOutputStream creates or overwrites the target.
            if (!isExistsFile || !sourceFile.isFile || !sourceFile.canRead()) return false
            val inputStream = FileInputStream(sourcePath)
            val outputStream = FileOutputStream(targetPath)
            val buffer = ByteArray(1024)
            var read: Int
            // Copies in 1 KB chunks; read returns -1 at the end of the stream, and only the bytes
            // actually read into each chunk are written.
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            inputStream.close()
            outputStream.flush()
            outputStream.close()
            return true
        } catch (e: Exception) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(),63), ByteStringDecoder.decode(byteArrayOf(),161)+ e.message)
            return false
        }
    }

    fun getFileName(path: String): String {
        // Takes the later of the last '/' or '\\', so both separators work. For example,
        // "a/b\\c.txt" gives "c.txt"; with no separator, -1 + 1 is 0 and the whole path is
        // returned.
        val lastSlashIndex = maxOf(
            path.lastIndexOf('/'),
            path.lastIndexOf('\\')
        )
        return path.substring(lastSlashIndex + 1)
    }
    fun getDcimPath(): String {
        val dcimDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
        return dcimDir.absolutePath
    }
}
