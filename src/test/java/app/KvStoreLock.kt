package app

import android.database.sqlite.SQLiteDatabase
import app.cache.dao.KvLite
import app.cache.dao.KvLiteDao
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs [writes] while another connection holds the key-value store's write lock, so each write the store takes fails
 * once SQLite stops waiting; Rx's io work runs on one thread, awaited here. Gives the errors no subscriber took.
 */
fun unhandledErrorsWhileKvStoreLocked(writes: () -> Unit): List<Throwable> {
    val other = SQLiteDatabase.openDatabase((KvLite.kvDao() as KvLiteDao).__db.openHelper.writableDatabase.path!!, null, SQLiteDatabase.OPEN_READWRITE)
    val io = Executors.newSingleThreadExecutor()
    val errors = ArrayList<Throwable>()
    RxJavaPlugins.setErrorHandler { synchronized(errors) { errors.add(it) } }
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
    other.beginTransaction()
    try {
        writes()
        io.shutdown()
        io.awaitTermination(60, TimeUnit.SECONDS)
    } finally {
        other.endTransaction()
        other.close()
        RxJavaPlugins.setIoSchedulerHandler(null)
        RxJavaPlugins.setErrorHandler(null)
    }
    return synchronized(errors) { ArrayList(errors) }
}
