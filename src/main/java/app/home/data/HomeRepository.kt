/*
 * Gathers five lists from the data source into a SectionBundle for the home menu. Each list is
 * filtered, then every remaining item gets a page index looked up by its type, and a day count
 * from a gated timestamp is added last.
 */
package app.home.data

import app.ads.placement.UpdateRecord
import app.crashreport.DialogStateObserver
import app.debug.cache.AppProxy
import app.model.media.SectionBundle
import app.reader.model.store.PageDataSource
import kotlinx.coroutines.rx3.await

class HomeRepository(val dataSource: PageDataSource) {

    suspend fun getHomeMenuData(): SectionBundle {

        var dataList = filterItems(dataSource.loadDownloads())
        var mutableList = filterItems(dataSource.loadFavorites())
        var model = filterItems(dataSource.loadChapters())
        var tag = filterItems(dataSource.loadHistory())
        var mark = filterItems(dataSource.loadPages())

        resolveTypes(dataList)
        resolveTypes(mutableList)
        resolveTypes(model)
        resolveTypes(tag)
        resolveTypes(mark)

        // If fetching the timestamp or counting days throws, the stack trace is printed and the
        // count falls back to 0.
        var balance = try {
            val time = AppProxy.FeatureGate.lastTimestamp().await()
            DialogStateObserver.dialog.daysSince(time)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        return SectionBundle(dataList, mutableList, model, tag, mark, balance)
    }

    private fun <T : UpdateRecord> filterItems(list: List<T>?): List<T>? {
        if (list == null || list.isEmpty()) return list

        // Removal works on a copy, so the source list keeps its size, but the flags set below land
        // on the shared item objects.
        val result = list.toMutableList()

        val iterator = result.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            when {
                // Checked first, so an auto-collect item removed while filtering is on never has
                // pendingSync set.
                item.autoCollect && AppProxy.FeatureGate.isFilterEnabled() -> {
                    iterator.remove()
                }
                item.rewardAvailable -> {
                    val dialog = DialogStateObserver.dialog
                    var diff = dialog.daysSince(item.updateTime)
                    // A diff of 0 leaves pendingSync false, and 1 or more sets it true.
                    item.pendingSync = diff >= 1
                }
            }
        }

        return result
    }

    private fun <T : UpdateRecord> resolveTypes(list: List<T>?) {
        if (list == null || list.isEmpty()) return
        for (e in list) {

            e.retryCount = dataSource.getPageIndex(e.type)
        }
    }

}
