/*
 * A single, lazily created ImageLoader forwards load start and load end calls to the ImageListener
 * held in its ValueHolder value. With no listener, it logs through DefaultKeyProvider and returns
 * false. loadImage is the shorthand that starts a load with zero defaults.
 */
package ooOoo.oooOo000.ooOo0oOO.image.loader

import android.widget.ImageView
import app.core.ValueHolder
import app.log.core.logMessage
import app.cleaner.core.model.LoadRequest
import app.embed.codec.Base64Decrypt

/** Delegates image loading to the registered listener */
class ImageLoader : ValueHolder<ImageListener>(), ImageListener {

	companion object {
		/**
		 * Kotlin's default synchronized lazy creates one instance, on first use of instance or
		 * getInstance.
		 */
		private val instanceHolder = lazy { ImageLoader() }

		init {
			Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 58)
		}

		/**
		 * A property named instance would otherwise compile to getInstance(), which clashes with
		 * the function below. Java callers therefore see sharedInstance().
		 */
		@get:JvmName("sharedInstance")
		val instance: ImageLoader
			get() = instanceHolder.value

		/** The form the image views call. */
		fun getInstance(): ImageLoader = instance
	}

	@Suppress("UNUSED_PARAMETER")
	private fun getListenerOrNull(request: LoadRequest? = null): ImageListener? {
		// This logs on every call made while no listener is registered.
		if (value == null) {
			val error = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 179)
			DefaultKeyProvider.logMessage(
					error, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 124))
		}
		return value
	}

	override fun onLoadStart(
			view: ImageView,
			path: Any,
			type: Int,
			overrideWidth: Int,
			overrideHeight: Int,
			defaultResId: Int
	): Boolean {
		val listener = getListenerOrNull()
		// Because && short-circuits, with no listener the result is false and no call is made.
		return listener != null && listener.onLoadStart(
				view, path, type, overrideWidth, overrideHeight, defaultResId)
	}

	fun loadImage(
			view: ImageView,
			path: Any,
			type: Int = 0,
			overrideWidth: Int = 0,
			overrideHeight: Int = 0
	): Boolean {
		// The default resource id is always 0 here. For example, loadImage(view, path) passes 0,
		// 0, 0 and 0.
		return onLoadStart(view, path, type, overrideWidth, overrideHeight, 0)
	}

	override fun onLoadEnd(
			view: ImageView,
			path: Any,
			type: Int,
			overrideWidth: Int,
			overrideHeight: Int,
			defaultResId: Int
	): Boolean {
		val listener = getListenerOrNull()
		return listener != null && listener.onLoadEnd(
				view, path, type, overrideWidth, overrideHeight, defaultResId)
	}

}
