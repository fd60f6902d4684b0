package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.debug.cache.AppProxy
import app.io.filter.Logger2

/**
 * The system DownloadManager's side of the web page downloads: the app's context and manager, a download's state by its
 * id, and the end of a finished download (its file is opened).
 */
object DownloadTracker {
    class Task(val id: Long, val status: Int) {
        override fun toString(): String = "Task(id=$id, status=$status)"
    }

    fun context(): Context = AppProxy.context()!!

    fun downloadManager(): DownloadManager = context().getSystemService(DownloadManager::class.java)

    fun logger(): Logger2.Printer = Logger2.create("DownloadTracker")

    /** The download's state, or null when the manager has no such download. */
    fun queryStatus(id: Long): Task? {
        downloadManager().query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            if (!cursor.moveToFirst()) return null
            return Task(id, cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)))
        }
    }

    fun findTask(id: Long): Task? = queryStatus(id)

    /** A finished download's file is opened (an APK in the installer); other states are logged. */
    fun handleStatus(task: Task?) {
        if (task == null || task.status != DownloadManager.STATUS_SUCCESSFUL) {
            logger().info("download $task")
            return
        }
        val uri = downloadManager().getUriForDownloadedFile(task.id) ?: return
        // The file's type comes from the download provider when the intent is resolved.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context().startActivity(intent)
    }

    fun onDownloadComplete(task: Task?) = handleStatus(task)
}
