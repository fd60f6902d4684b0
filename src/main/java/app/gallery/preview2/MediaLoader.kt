/*
 * Reads media rows from the content resolver into TrackRecord lists through two query paths, each
 * with its own helper for the URI and row parsing. Both paths filter rows by the record's two
 * pattern flags and its added time. loadItems gets its projection and rows from dataSource, while
 * queryItems uses cursorHelper with its own column list. In both, a key that is not Int.MIN_VALUE
 * as text becomes the single selection argument. A shared instance is held lazily in the companion
 * object.
 */
package app.gallery.preview2

import android.content.Context
import android.database.Cursor
import android.util.Log
import app.gallery.media.ImageQuery
import app.gallery.media.MediaImageStore
import app.gallery.media.MediaIndexer
import app.gallery.media.VideoInfoLoader
import app.media.model.TrackRecord
import app.embed.codec.Base64Decrypt
import encrypt.tool.DecodeUtil

class MediaLoader {

    // A key equal to Int.MIN_VALUE queries without a selection; offset and limit are not used.
    fun loadItems(context:Context,key:String,offset: Int,limit:Int): List<TrackRecord> {
        // Rows are collected here, and on any exception the list gathered so far is returned,
        // which may be empty.
        val array = ArrayList<TrackRecord>()
        val uri= dataSource.getContentUri()
        val project = dataSource.getProjection()
        // Despite the name, this is true when a real key was passed, and only then are the
        // selection and its one argument built.
        val isNoKey = key!=Int.MIN_VALUE.toString()
        val condition = if(isNoKey) Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 56) else null
        val conditionArgs = if(isNoKey) arrayOf(key) else null
        val sort = DecodeUtil.decode(byteArrayOf(), 27)
        try {
            val cursor: Cursor? = context.applicationContext.contentResolver.query(
                uri, project,
                condition, conditionArgs, sort
            )
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    // readItem may return null, and such rows are dropped because nothing is added
                    // for them.
                    val queryGroup = dataSource.readItem(context,cursor)
                    if(null!=queryGroup){
                        // A row is skipped only when both pattern flags are true, so one flag
                        // alone keeps it.
                        if(queryGroup.matchesUrlPattern&&queryGroup.matchesAltUrlPattern){
                            continue
                        }
                        // Rows with zero or negative added time are dropped; for example,
                        // addedTime 0 is skipped and 1 is kept.
                        if(queryGroup.addedTime<=0){
                            continue
                        }
                        array.add(queryGroup)
                        continue
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            // Query or read failures are logged at debug level and not rethrown.
            Log.d(DecodeUtil.decode(byteArrayOf(), 115), DecodeUtil.decode(byteArrayOf(), 255) + e.message)
        }
        return array;
    }
    /**
     * Declared as Any, but every path returns the ArrayList of TrackRecord.
     */
    fun queryItems(context:Context,bucketId: String,offset: Int,limit:Int): Any {
        val array = ArrayList<TrackRecord>()
        val resolver = context.applicationContext.contentResolver
        val queryNoKey = bucketId!=Int.MIN_VALUE.toString()
        val selection = if(queryNoKey) DecodeUtil.decode(byteArrayOf(), 40) else null
        val selectionArgs =if(queryNoKey) arrayOf(bucketId) else null
        // These nine column names, in this order, form the projection passed to the query.
        val list = ArrayList<String>()
        list.add(DecodeUtil.decode(byteArrayOf(), 151))
        list.add(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 221))
        list.add(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 193))
        list.add(DecodeUtil.decode(byteArrayOf(), 188))
        list.add(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41))
        list.add(DecodeUtil.decode(byteArrayOf(), 186))
        list.add(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 226))
        list.add(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 102))
        list.add(DecodeUtil.decode(byteArrayOf(), 212))
        val beans = list.toTypedArray()
        val sortOrder = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 111)
        val uri = cursorHelper.getContentUri()
        try {
            // A null cursor yields the empty list at once.
            val cursor = resolver.query(uri, beans, selection, selectionArgs, sortOrder) ?: return array
            cursor.use {
                it.moveToFirst()
                do {
                    val record = cursorHelper.readMedia(context, it)
                    // This is the opposite rule to loadItems: a row is kept when at least one
                    // pattern flag is true and its added time is positive.
                    if ((record.matchesUrlPattern || record.matchesAltUrlPattern) && record.addedTime > 0L) {
                        array.add(record)
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
            return array
        } catch (e: Exception) {
            Log.d(DecodeUtil.decode(byteArrayOf(), 101), DecodeUtil.decode(byteArrayOf(), 146) + e.message)
        }
        return array
    }

    companion object {
        /**
         * LazyThreadSafetyMode.NONE adds no locking, so first access is expected from a single
         * thread.
         */
        val instance by lazy(LazyThreadSafetyMode.NONE) { MediaLoader() }

        init {
            // Runs once when the companion object is initialized, and the decoded value is
            // discarded.
            DecodeUtil.decode(byteArrayOf(), 166)
        }
    }
     /**
      * These fields are mutable, and loadItems reads dataSource while queryItems reads
      * cursorHelper.
      */
     var dataSource= MediaImageStore()
     var cursorHelper= MediaIndexer()
     var itemParser= ImageQuery()
     var itemFactory= VideoInfoLoader()

}
