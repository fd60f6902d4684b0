/*
 * Loads media-store album headers and pages of media records on the IO dispatcher, then publishes
 * each result through an observable value. getBuckets builds one header list: a leading entry for
 * all images, then the distinct image buckets, then at most one entry for all videos. getMediaData
 * uses the mediaType string to choose which MediaLoader calls to make and hands them the offset
 * and limit unchanged. Both functions fill a local list inside withContext and set their
 * observable only after it returns, so observers receive whole lists.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.embed.codec.Base64Decrypt
import app.base.viewmodel.ViewModelLauncher
import app.gallery.preview2.MediaLoader
import app.media.model.HeaderEntry
import app.media.model.TrackRecord
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import TextUtil.observable.ObservableValue
import shared.text.ByteStringDecoder

class GalleryRepository {
    /**
     * Replaced wholesale by each getBuckets call.
     */
    val buckets = ObservableValue<List<HeaderEntry>>()
    val imageBuckets = ObservableValue<List<TrackRecord>>()
    val videoBuckets = ObservableValue<List<TrackRecord>>()
    /**
     * Each getMediaData call replaces the previous page rather than appending to it.
     */
    val mediaData = ObservableValue<List<TrackRecord>>()

    suspend fun getBuckets(context: Context){
        val d = ArrayList<HeaderEntry>()

        withContext(Dispatchers.IO) {
            val loader = MediaLoader.instance
            // image bucket
            val imageReader = loader.itemParser
            val imgBucket = ArrayList<HeaderEntry>()
            val imageProjection = imageReader.getProjection()
            // leading entry that stands for all images
            val allImages = HeaderEntry()
            allImages.extra = ByteStringDecoder.decode(byteArrayOf(), 64)
            // Both synthetic aggregate entries use Int.MIN_VALUE.toString() as their key.
            allImages.key = Int.MIN_VALUE.toString()
            imgBucket.add(allImages)
            // An exception from the query or from parsing a row stops image scanning and is
            // logged, but the entries gathered so far are kept and video scanning still runs.
            try {
                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, null, null,
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 62))?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val bucket = imageReader.queryImage(context, cursor)
                        // Duplicates are detected through HeaderEntry equality, and buckets keep
                        // the order in which they first appear.
                        if (!imgBucket.contains(bucket)) {
                            // the first bucket's cover also becomes the cover of the leading entry
                            if (allImages.value.isNullOrEmpty()) {
                                allImages.value = bucket.value
                            }
                            imgBucket.add(bucket)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 248), ByteStringDecoder.decode(byteArrayOf(), 151) + e.message)
            }
            // video bucket
            val videoReader = loader.itemFactory
            val videoBucket = ArrayList<HeaderEntry>()
            val videoProjection = videoReader.getProjection()
            // single entry that stands for all videos
            val allVideos = HeaderEntry()
            allVideos.note = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 93)
            allVideos.extra = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 119)
            allVideos.key = Int.MIN_VALUE.toString()
            try {
                context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, null, null,
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 85))?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val bucket = videoReader.readVideo(context, cursor)
                        // The first row with a non-empty value sets the cover and adds the entry.
                        // Later rows add nothing, so the loop adds the entry at most once.
                        if (allVideos.value.isNullOrEmpty()) {
                            allVideos.value = bucket.value
                            videoBucket.add(allVideos)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // If the loop never added the entry, it is added here with an empty cover.
                if (allVideos.value.isNullOrEmpty()) {
                    videoBucket.add(allVideos)
                }
                Log.d(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 180), ByteStringDecoder.decode(byteArrayOf(), 13) + e.message)
            }
            // Image headers always come before the video header.
            d.addAll(imgBucket)
            d.addAll(videoBucket)
        }
        buckets.setValue(d)
    }

    /**
     * Each branch passes the same bucketKey, offset and limit to the loader calls it makes.
     */
    suspend fun getMediaData(context: Context, bucketKey: String, limit: Int, offset: Int, mediaType: String){
        val d = ArrayList<TrackRecord>()

        withContext(Dispatchers.IO){
            when(mediaType){
                ByteStringDecoder.decode(byteArrayOf(), 111) -> {
                    @Suppress("UNCHECKED_CAST")
                    val mediaVideo = MediaLoader.instance.queryItems(context, bucketKey, offset, limit) as List<TrackRecord>
                    d.addAll(mediaVideo)
                }
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 116) -> {
                    d.addAll(MediaLoader.instance.loadItems(context, bucketKey, offset, limit))
                }
                // Both calls get the same offset and limit, so one page can hold up to twice limit
                // records, with images first.
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 189) -> {
                    val mediaImages = MediaLoader.instance.loadItems(context, bucketKey, offset, limit)
                    @Suppress("UNCHECKED_CAST")
                    val mediaVideo = MediaLoader.instance.queryItems(context, bucketKey, offset, limit) as List<TrackRecord>
                    d.addAll(mediaImages)
                    d.addAll(mediaVideo)
                }
                else -> {
                    // An unmatched mediaType is only logged, and mediaData is still set to the
                    // empty list.
                    ViewModelLauncher.DebugLog.log(ByteStringDecoder.decode(byteArrayOf(), 71), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 92))
                }
            }
        }
        mediaData.setValue(d)
    }
}
