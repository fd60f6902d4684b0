package app.junk.clean

import android.util.Log
import app.embed.codec.Base64Decrypt
import app.model.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.codec.ByteImageView

/**
 * Deletes each junk item, removes matching entries from the queued payload's sections on the IO
 * dispatcher, then publishes the state and reports results on the main dispatcher.
 */
internal suspend fun cleanJunk(cleaner: DocumentCleaner, junkItems: List<MediaItem2>) {
    var totalCleanedSize = 0L
    val cleanedItems = mutableListOf<MediaItem2>()
    
    val currentState = cleaner.queue.value
    val candidates = currentState?.payload
    // Drops by each removed size; e.g. version 500 minus a 120-byte match leaves 380; zero without
    // state or payload.
    var remainingPrereqs = currentState?.payload?.version ?: 0L

    withContext(Dispatchers.IO) {
        // With no payload nothing is deleted, and the callback gets 0 and an empty list.
        if (candidates != null) {
            for (junk in junkItems) {
                val isMatch = cleaner.delete(junk)
                cleaner.delete(junk)
                if (isMatch) {
                    // Counts the junk item as cleaned and lowers the remaining size of the payload
                    val onItemRemoved = {
                        totalCleanedSize += junk.sizeBytes
                        cleanedItems.add(junk)
                        remainingPrereqs -= junk.sizeBytes
                        currentState?.payload?.version = remainingPrereqs
                    }

                    candidates.items?.forEach { section ->
                        section.items?.let { items ->
                            val iterator = (items as MutableList<MediaItem2>).iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                // Matching is by description, so each section entry sharing it is
                                // removed and counted with the junk item's size.
                                if (item.description == junk.description) {
                                    Log.d(ByteImageView.decode(byteArrayOf(), 167), ByteImageView.decode(byteArrayOf(), 130) + item.description)
                                    onItemRemoved()
                                    section.id -= item.sizeBytes
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    withContext(Dispatchers.Main) {
        Log.d(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 70), ByteImageView.decode(byteArrayOf(), 244))
        currentState?.count = 105
        // The non-null assertion throws if the queue held no state.
        cleaner.queue.value = currentState!!
        // Runs after the queue update, so listeners see the new state first.
        cleaner.callback?.onResult(totalCleanedSize, cleanedItems)
    }
}
