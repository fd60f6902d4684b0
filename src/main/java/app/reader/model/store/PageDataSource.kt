/*
 * Data contract whose suspending calls load and persist reader records. Only chapter loading may
 * return null, the two writes report their outcome as a Boolean, and getPageIndex is the one
 * synchronous call.
 */
package app.reader.model.store

import app.ads.placement.DefaultParcelable
import app.ads.placement.SimpleParcelable
import app.ads.placement.UpdateRecord

interface PageDataSource {
    suspend fun loadPages(): List<SimpleParcelable>
    suspend fun loadChapters(): List<DefaultParcelable>?
    suspend fun saveItems(items: List<UpdateRecord>): Boolean
    suspend fun removeItems(items: List<UpdateRecord>): Boolean
    fun getPageIndex(position: Int): Int
    suspend fun loadFavorites(): List<DefaultParcelable>
    suspend fun loadHistory(): List<UpdateRecord>
    suspend fun loadDownloads():List<UpdateRecord>
}
