package app.cache.dao

import androidx.room.Room
import app.debug.cache.AppProxy
import com.dn.vi.app.repo.kv.KvDatabase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's key-value store: the kvlite table of the Room KvDatabase (file "kvlite.db"), opened on first use.
 * Strings and JSON go in text, ints in int1, longs in int2.
 */
object KvLite {

    class Executors(val dispatcher: CoroutineDispatcher)

    private val executors = Executors(Dispatchers.IO)

    private val database: KvDatabase by lazy {
        Room.databaseBuilder(AppProxy.context()!!, KvDatabase::class.java, "kvlite.db")
            .addMigrations(KvLiteMigration1To2())
            .fallbackToDestructiveMigration()
            .build()
    }

    /** Read calls that return Rx values instead of suspending. */
    object async {
        fun getKvRaw(key: String): Maybe<KvEntity> = kvDao().find(key)
    }

    @JvmStatic
    fun kvDao(): KvDao = database.getKvDao()

    @JvmStatic
    fun getExecutors(): Executors = executors

    fun getInt(key: String, default: Int): Int = kvDao().findByKey(key)?.int1 ?: default

    fun putInt(key: String, value: Int) {
        kvDao().save(KvEntity(key, int1 = value))
    }

    suspend fun getKvRaw(key: String): KvEntity? = withContext(executors.dispatcher) { kvDao().findByKey(key) }

    suspend fun getKv(key: String): String? = getKvRaw(key)?.text

    suspend fun putKv(key: String, value: String) {
        withContext(executors.dispatcher) { kvDao().putString(key, value) }
    }

    /** Stores [json] under [key] on a worker thread; emits the saved entry. */
    fun save(key: String, json: String): Single<KvEntity> =
        Single.fromCallable { kvDao().save(KvEntity(key, text = json)) }.subscribeOn(Schedulers.io())

    fun saveObject(key: String, value: Any): Single<KvEntity> = save(key, Gson().toJson(value))
}
