/*
 * Whenever the observed value changes, shows the host's sizeText holding the current title. It
 * hides sizeText when the title is empty or starts with either decoded prefix.
 */
package app.appmanager.ui

import androidx.core.view.isVisible
import app.embed.codec.Base64Decrypt
import cleanup.appmanager.AppManagerActivity
import cleanup.cipher.ByteStringDecoder
import androidx.lifecycle.Observer

class VisibilityObserver<T>(
	val host: AppManagerActivity
) : Observer<T> {
	
	override fun onChanged(value: T) {
		// 根据 searchQuery 的当前值控制 sizeText 的显示与隐藏
		val q = host.viewModel.currentTitle.value
		// Only currentTitle is read, not the observed value. Because `and` does not short-circuit,
		// all three tests are evaluated even after one fails.
		val canShow = !q.equals("", false) and
			!q?.startsWith(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 255))!! and
			!q?.startsWith(ByteStringDecoder.decode(ByteArray(0), 79))!!
		if (canShow) {
			host.sizeText.isVisible = true
			host.sizeText.text = host.viewModel.currentTitle.value
		} else {
			host.sizeText.isVisible = false
		}
	}
}
