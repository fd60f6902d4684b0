/*
 * Handles a radio change in the sort popup. It clears the page-visited flags, then uses the
 * checked button and this popup's key to pass a value to AnalyticsTracker and set one flag. It
 * then dismisses the popup.
 */
package app.appmanager.ui

import android.widget.RadioGroup
import app.embed.codec.Base64Decrypt
import app.events.AnalyticsTracker
import cleanup.appmanager.AppManagerActivity
import cleanup.cipher.ByteStringDecoder
import net.sandroidsh.rxctseasy.zq.R

/**
 * RadioCheckListener - 弹窗中单选按钮变化时的回调监听器
 * @property host 持有的 Activity 引用
 * @property key 用于区分排序模式的键
 */
class RadioCheckListener(
	val host: AppManagerActivity,
	val key: String
) : RadioGroup.OnCheckedChangeListener {
	
	override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
		// 清空当前选中项的状态
		host.viewModel.pageVisitedState.value?.clear()
		// 根据选中的按钮和 key 设置排序模式，随后关闭弹窗
		when (checkedId) {
			// btnOne maps the three keys to flags 5, 1 and 3; btnTwo maps them to 6, 2 and 4.
			R.id.btnOne -> {
				// The key is checked against each decoded string in order. A key that matches none
				// sets no flag, but the popup is still dismissed.
				when (key) {
					Base64Decrypt.decodeAndDecrypt(ByteArray(0), 186) -> {
						AnalyticsTracker.setUserId(ByteStringDecoder.decode(ByteArray(0), 239))
						host.viewModel.setPageVisited(5, true)
					}
					ByteStringDecoder.decode(ByteArray(0), 253) -> {
						AnalyticsTracker.setUserId(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 163))
						host.viewModel.setPageVisited(1, true)
					}
					Base64Decrypt.decodeAndDecrypt(ByteArray(0), 121) -> {
						AnalyticsTracker.setUserId(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 220))
						host.viewModel.setPageVisited(3, true)
					}
				}
				// Dismissal sits inside each button branch, so any other checkedId leaves the
				// popup open with the flags already cleared.
				host.popupWindow?.dismiss()
			}
			
			R.id.btnTwo -> {
				when (key) {
					Base64Decrypt.decodeAndDecrypt(ByteArray(0), 148) -> {
						AnalyticsTracker.setUserId(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 99))
						host.viewModel.setPageVisited(6, true)
					}
					Base64Decrypt.decodeAndDecrypt(ByteArray(0), 112) -> {
						AnalyticsTracker.setUserId(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 248))
						host.viewModel.setPageVisited(2, true)
					}
					ByteStringDecoder.decode(ByteArray(0), 203) -> {
						AnalyticsTracker.setUserId(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 238))
						host.viewModel.setPageVisited(4, true)
					}
				}
				host.popupWindow?.dismiss()
			}
		}
	}
}
