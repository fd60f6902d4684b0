package app.storage.ui

import android.net.Uri
import android.os.Build
import app.base.ui.AppComponentHolder
import java.io.File
import androidx.core.content.FileProvider
import support.text.ByteStringDecoder

object FileUriHelper {

    // Returns the part of the path that starts at the marker, or an empty string if it is absent.
    fun substringAfterDelimiter(path: String): String {
        val markerIndex = path.indexOf(ByteStringDecoder.decode(byteArrayOf(), 246))
        return if (markerIndex >= 0) {
            path.substring(markerIndex)
        } else {
            ""
        }
    }

    fun getUriForFile(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= 24) {
            val baseAppComponent = AppComponentHolder.baseAppComponent
            FileProvider.getUriForFile(
                baseAppComponent.application,
                ByteStringDecoder.decode(byteArrayOf(), 29), file
            )
        } else {
            Uri.fromFile(file)
        }
    }
}
