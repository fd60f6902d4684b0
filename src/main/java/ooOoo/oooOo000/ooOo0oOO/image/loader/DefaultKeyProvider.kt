package ooOoo.oooOo000.ooOo0oOO.image.loader

import app.log.core.LogFacade
import app.embed.codec.Base64Decrypt

/** Log facade used by the image loader */
object DefaultKeyProvider : LogFacade() {
	override val tag: String
		get() {
			return keyName
		}

	@JvmField
	var keyName: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 255)
}
