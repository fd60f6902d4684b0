package app.download.request.internal

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.base.ui.AppComponentHolder
import app.embed.codec.text.decode.StringDecoder
import app.store.model.PageRecord
import app.file.storage.FileManager
import app.model.MediaItem2
import app.model.Section
import app.core.format.TextFormat
import io.reactivex.rxjava3.functions.Consumer
import guard.strings.DecodeManager
import java.io.File

class SizeScanner : AbstractTaskFactory() {
    override fun load(
        packageFiles: Map<String, List<PageRecord>>,
        categories: Int,
        consumer: Consumer<Section>,
    ) {
        // A pending finish request skips this run and is cleared.
        if (finished.get()) {
            finished.set(false)
            return
        }

        running.set(true)
        val storagePath = FileManager.getExternalStoragePath()

        if (storagePath.isEmpty()) {
            Log.e(DecodeManager.decode(byteArrayOf(), 165), DecodeManager.decode(byteArrayOf(), 235))
            return
        }

        for ((packageName, pages) in packageFiles) {
            if (!running.get()) break

            var totalBytes: Long = 0
            val tasks = mutableListOf<MediaItem2>()
            var pathSample = ""

            for (page in pages) {
                if (pathSample.isEmpty()) {
                    pathSample = page.url.orEmpty()
                }

                val filename = TextFormat.firstNonEmpty(page)
                if (filename.isNullOrEmpty()) continue

                val file = File(storagePath, filename)
                if (!file.exists()) continue

                val bytes = if (file.isDirectory) {
                    FileManager.dirSize(file)
                } else if (file.exists() && file.isFile) {
                    file.length()
                } else 0L

                if (bytes > 0) {
                    tasks.add(createTask(packageName, page, file.path, bytes, categories, null))
                    totalBytes += bytes
                }
            }

            val market = loadMarketIcon(packageName)
            consumer.accept(
                Section(
                    title = pathSample,
                    subtitle = packageName,
                    icon = market,
                    id = totalBytes,
                    items = tasks,
                    sortOrder = categories,
                ),
            )
        }
    }

    private fun loadMarketIcon(packageName: String): Drawable? {
        val context = AppComponentHolder.baseAppComponent.application
        return try {
            val pi = context.packageManager.getPackageInfo(packageName, 0)
            pi.applicationInfo.loadIcon(context.packageManager)
        } catch (ignored: PackageManager.NameNotFoundException) {
            null
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 223)
        }
    }
}
