/*
 * Rx source that saves a bitmap as a PNG at the given path and emits that path once. Any existing
 * file there is deleted first.
 */
package app.wx.callback

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream

class BitmapFileSaver<T>(
    val path: String,
    val bitmap: Bitmap
) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val imageFile = File(path)
        if (imageFile.exists()) {
            imageFile.delete()
        }
        val fos = FileOutputStream(imageFile)
        // PNG is lossless, so Android ignores the quality value 90.
        val isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
        if (isSuccess) {
            fos.flush()
            fos.close()
            // On success the bitmap is recycled, so callers must not draw it afterwards.
            bitmap.recycle()
        }
        // The path is emitted whether or not compress succeeded.
        emitter.onNext(path)
    }
}
