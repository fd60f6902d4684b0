/*
 * Builds a cleaner from a builder's priority and scanner list. A coroutine body from scanTask runs
 * the scanners and gathers every reported section into one MediaQueue, which it publishes as a
 * Slot on the observable queue. The accepting and running flags gate that scan. emitSlot and
 * finishScan post status slots to the same queue, and delete removes a single found item.
 */
package app.junk.clean

import android.provider.DocumentsContract
import android.util.Log
import app.base.ui.AppComponentHolder
import app.network.base.ServiceFactory
import app.model.MediaItem2
import app.model.MediaQueue
import app.model.Slot
import app.file.storage.FileManager
import app.embed.codec.Base64Decrypt
import app.debug.cache.EventDispatcher as EventLogger
import TextUtil.observable.ObservableValue
import common.text.ByteStringDecoder
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** Junk cleanup engine */
class DocumentCleaner(builder: Builder) {

	/**
	 * Implemented by callers that want found sections delivered as one batch under an id.
	 */
	interface ResultCallback {
		fun onResult(id: Long, sections: List<MediaItem2>)
	}

	/**
	 * Each setter returns the same builder, so calls can be chained. Any value left unset stays
	 * null, and the constructor replaces it with a default.
	 */
	class Builder {

		/**
		 * Null means unset; init turns it into 0.
		 */
		internal var priority: Int? = null
		internal var items: List<ServiceFactory>? = null
		internal var callback: ResultCallback? = null

		fun setPriority(priority: Int): Builder {
			this.priority = priority
			return this
		}

		fun setItems(items: List<ServiceFactory>): Builder {
			this.items = items
			return this
		}
	}

	internal val callback: ResultCallback?

	val queue = ObservableValue<Slot>()
	/**
	 * If this is null or empty, scanTask only logs and publishes nothing.
	 */
	val pendingItems: List<ServiceFactory>?
	val priority: Int

	/**
	 * Checked before each scanner starts. Clearing it during a scan skips the scanners not yet
	 * started, but the slot is still published with what was found.
	 */
	val accepting = AtomicBoolean(true)
	/**
	 * Set when a scanner starts and cleared in finally. A second scan body that starts while it is
	 * true only logs.
	 */
	val running = AtomicBoolean(false)

	init {
		priority = builder.priority ?: 0
		pendingItems = builder.items
		callback = builder.callback
	}

	// Runs every scanner while accepting, collecting the found sections into one result
	internal fun scanTask(onProgress: (MediaQueue) -> Unit): suspend CoroutineScope.() -> Unit = {
		val result = MediaQueue(version = 0L, items = ArrayList())
		val slot = Slot(payload = result)
		val scanners = pendingItems
		if (scanners == null || scanners.isEmpty()) {
			Log.d(
					Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 153),
					Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 192))
		} else if (running.get()) {
			Log.d(
					ByteStringDecoder.decode(byteArrayOf(), 224),
					Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 249))
		} else {
			// The finally block clears running even when a scanner throws, so a failed scan does
			// not block later ones.
			try {
				for (scanner in scanners) {
					if (accepting.get()) {
						// Set only once a scanner actually starts. If accepting is false for every
						// scanner, running stays false.
						running.set(true)
						scanner.supportsCallback { section ->
							result.items?.add(section)
							// Version is the running sum of section ids. For example, sections
							// with ids 3 and 5 give version 8.
							result.version += section.id
							onProgress(result)
						}
					}
				}
				// Published once, after all scanners have returned. It wraps the same result
				// object that onProgress saw.
				queue.add(slot)
			} finally {
				running.set(false)
			}
		}
	}

	// Document URIs are removed through the content resolver, plain paths through the file system
	internal fun delete(sectionDescription: MediaItem2): Boolean {
		val data = sectionDescription.uri
		if (data != null) {
			try {
				val baseAppComponent = AppComponentHolder.baseAppComponent
				DocumentsContract.deleteDocument(
						baseAppComponent.application.contentResolver, data)
				return true
			} catch (ignored: Exception) {
			}
			// Any exception from deleteDocument ends here as false. When a URI is present, the
			// file-system delete is not tried.
			return false
		}
		return FileManager.delete(sectionDescription.description)
	}

	/**
	 * Whether a found item goes to the caller of TaskRegistry.launch. The cleaner keeps no choice of its own: every
	 * item its scanners report is handed on.
	 */
	fun isSelected(item: MediaItem2): Boolean = true

	/**
	 * emitSlot and finishScan differ only in the count written before publishing, 101 here and 103
	 * there, and in finishScan also sending a notice to the event logger.
	 */
	fun emitSlot(queueItem: Slot) {
		queueItem.count = 101
		queue.add(queueItem)
		Log.d(
				ByteStringDecoder.decode(byteArrayOf(), 134),
				ByteStringDecoder.decode(byteArrayOf(), 218))
	}

	fun finishScan(queueItem: Slot) {
		queueItem.count = 103
		queue.add(queueItem)
		Log.d(
				Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 148),
				ByteStringDecoder.decode(byteArrayOf(), 142))
		EventLogger.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 161))
	}

	companion object {
		internal const val STATE_IDLE = 0

		init {
			ByteStringDecoder.decode(byteArrayOf(), 29)
		}
	}

}
