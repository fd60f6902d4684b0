/*
 * Supplies the home screen's tool entries and stores its record lists. The load methods turn fixed
 * id lists into DefaultParcelable, ToolItem or UpdateRecord objects, and isAllowed sets a flag on
 * each one, while getPageIndex maps an id to an icon. removeItems and saveItems serialize records
 * to JSON with Gson and write them to SettingsStore's kv store, and loadPages reads JSON back from
 * it; all storage work runs on Dispatchers.IO. functionIds is shared state that getFunctionIds
 * fills the first time it finds the list empty.
 */
package app.home.data2

import app.reader.model.store.PageDataSource
import app.io.filter.Logger2 as DebugLogger
import app.settings2.SettingsStore
import app.main.feature.home.R
import app.ads.placement.DefaultParcelable
import app.ads.placement.SimpleParcelable
import app.ads.placement.UpdateRecord
import app.shortcut.tools.model.ToolItem
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDataImpl : PageDataSource {

    // Function ids in this list are reported as not enabled.
    private fun isAllowed(funId: Int): Boolean {
        // This is a membership check: 4 is absent, so isAllowed(4) is true, while 26 is present,
        // so isAllowed(26) is false.
        val privateFids = listOf(
                211, 711, 111, 311,
                411, 511, 611, 811,
                10, 1, 6, 16,
                24, 2, 22, 25,
                26
        )
        return privateFids.contains(funId).not()
    }

    override suspend fun removeItems(items: List<UpdateRecord>): Boolean =
        withContext(Dispatchers.IO) {
            // A serialization failure is printed and becomes an empty string, so an empty value is
            // still written and the method still returns true.
            val json = try {
                Gson().toJson(items)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            SettingsStore.getInstance().kv.encode(
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 6), json)
            true
        }

    override suspend fun loadPages(): List<SimpleParcelable> = withContext(Dispatchers.IO) {
        // A missing key yields the empty-string default, which the takeIf below treats the same as
        // nothing stored.
        val jsonString: String = SettingsStore.getInstance().kv.decodeString(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 104), "")
        DebugLogger.logEvent(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 176),
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 136) + jsonString)
        // Empty input, malformed JSON and a parsed empty or null list all end in a new empty
        // mutable list, so callers never receive null.
        val collected = jsonString.takeIf { it.isNotEmpty() }?.let {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SimpleParcelable objects instead of untyped maps.
            val itemType = object : TypeToken<List<SimpleParcelable>>() {}.type
            try {
                Gson().fromJson<List<SimpleParcelable>>(it, itemType)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return@withContext if (collected.isNullOrEmpty()) mutableListOf() else collected
    }

    // Icon resource for a function id.
    override fun getPageIndex(funcId: Int): Int = when (funcId) {
        // Unlisted ids such as 3 fall to the else branch and share id 8's icon; ids 811 and 18
        // also share one icon.
        1 -> R.id.ic_func_phone_speed
        2 -> R.id.ic_func_cool_down
        4 -> R.id.ic_func_network_speed
        6 -> R.id.ic_func_camera_check
        8 -> R.id.ic_func_esidual_clean
        12 -> R.id.ic_func_network_test
        811 -> R.id.ic_func_album
        16 -> R.id.ic_func_caton_opt
        17 -> R.id.ic_func_tools
        18 -> R.id.ic_func_album
        19 -> R.id.ic_func_envelope_test
        20 -> R.id.ic_func_app_manager
        21 -> R.id.ic_func_wechat
        22 -> R.id.ic_func_power_save
        23 -> R.id.ic_func_moblie_antivirus
        24 -> R.id.ic_func_shortvideo
        25 -> R.id.ic_func_qq
        26 -> R.id.ic_func_signal_opt

        else -> R.id.ic_func_esidual_clean
    }

    override suspend fun saveItems(items: List<UpdateRecord>): Boolean =
        withContext(Dispatchers.IO) {
            // The item count is logged before serializing, so the count appears even if Gson
            // fails.
            val tag = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 240)
            val message = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 40) + items.size
            DebugLogger.delegate.log("$tag $message")
            // This uses the same fallback as removeItems: a failure leaves an empty string, which
            // is then logged and stored, and true is still returned.
            val gson = try {
                Gson().toJson(items)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            DebugLogger.logEvent(
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 208),
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 244) + gson)
            SettingsStore.getInstance().kv.encode(
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 142), gson)
            true
        }

    override suspend fun loadChapters(): List<DefaultParcelable>? = null

    override suspend fun loadFavorites(): List<DefaultParcelable> {
        // None of these ids is in isAllowed's list, so every entry gets pendingSync true.
        val ids = listOf(
            20,
            8,
            19,
            23
        )
        return withContext(Dispatchers.IO) {
            // Each id maps to exactly one object, so the result keeps the list's size and order.
            ids.mapNotNull {
                DefaultParcelable(it, pendingSync = isAllowed(it))
            }
        }
    }

    override suspend fun loadHistory(): List<UpdateRecord> {
        val ids = listOf(
            26,
            16,
            24,
            4
        )
        return withContext(Dispatchers.IO) {
            ids.mapNotNull {
                // Ids found in functionIds become ToolItem, with customWeekly set by isAllowed.
                // Here 4 is not among them, so it becomes a DefaultParcelable with pendingSync
                // true, while 26 gets pendingSync false.
                if (getFunctionIds().contains(it)) {
                    ToolItem(it, customWeekly = isAllowed(it))
                } else {
                    DefaultParcelable(it, pendingSync = isAllowed(it))
                }
            }
        }
    }

    // Fills the id list on first use.
    private fun getFunctionIds(): MutableList<Int> {
        // Outside code can add to the public list first; any non-empty content is then returned as
        // it is, and the eight defaults are never added.
        return if (functionIds.isNotEmpty()) {
            functionIds
        } else {
            functionIds.add(511)
            functionIds.add(111)
            functionIds.add(311)
            functionIds.add(211)
            functionIds.add(811)
            functionIds.add(711)
            functionIds.add(611)
            functionIds.add(411)
            functionIds
        }
    }

    @JvmField
    val functionIds = mutableListOf<Int>()

    override suspend fun loadDownloads(): List<UpdateRecord> {
        val ids = listOf(
            12,
            21,
            1,
            18,
            17,
            22,
            2,
            6,
            25
        )
        return withContext(Dispatchers.IO) {
            ids.mapNotNull {
                // For example, 12 is not among the ids in functionIds, so it becomes an
                // UpdateRecord with autoCollect false; an id found there would become a ToolItem
                // flagged by isAllowed.
                if (getFunctionIds().contains(it)) {
                    ToolItem(it, customWeekly = isAllowed(it))
                } else {
                    UpdateRecord(it, autoCollect = false)
                }
            }
        }
    }
}
