/*
 * Reacts to tab events on the host activity. Selecting a tab moves the pager to that position,
 * clears the view model's page-visited flags and sets one flag. Reselecting a tab opens the sort
 * popup for the primary fragment and sets the tab icon. Both paths read and write state held by
 * the host and its view model.
 */
package app.appmanager.ui

import app.embed.codec.Base64Decrypt
import cleanup.appmanager.AppManagerActivity
import cleanup.cipher.ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import net.sandroidsh.rxctseasy.zq.R

/**
 * 标签页监听器
 * 按标签位置切换 ViewPager 页面并设置排序模式；按当前页面显示弹窗并设置 app_manager_pop_down 图标。
 */
class MainTabListener(
	val host: AppManagerActivity
) : TabLayout.OnTabSelectedListener {
	
	override fun onTabReselected(tab: TabLayout.Tab) {
		// 获取当前显示的 Fragment
		val fragment = host.pagerAdapter.primaryFragment
		// Fragments of any other type fall through, so nothing happens.
		when (fragment) {
			is UseFrequencyFragment -> {
				// 弹窗未显示时显示弹窗
				if (host.popupWindow?.isShowing != true) {
					// The showing check stops repeated reselects from opening a second popup. A
					// null popup counts as not showing.
					host.showPopup(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 42))
				}
				host.setTabView(
					R.drawable.app_manager_pop_down,
					0
				)
			}
			
			is AppManagerFragment -> {
				// 弹窗未显示时显示弹窗
				if (host.popupWindow?.isShowing != true) {
					host.showPopup(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 216))
				}
				host.setTabView(
					R.drawable.app_manager_pop_down,
					0
				)
			}
			
			is InstallTimeFragment -> {
				// 弹窗未显示时显示弹窗
				if (host.popupWindow?.isShowing != true) {
					host.showPopup(ByteStringDecoder.decode(ByteArray(0), 184))
				}
				// Only the install-time page passes 1 here; the other two pages pass 0.
				host.setTabView(
					R.drawable.app_manager_pop_down,
					1
				)
			}
		}
	}
	
	override fun onTabSelected(tab: TabLayout.Tab?) {
		// A null tab ends the call before any state changes.
		val position = tab?.position ?: return
		// 通知 ViewPager 切换到对应页面
		host.viewPager?.currentItem = position
		// 清空选中状态
		host.viewModel.pageVisitedState.value?.clear()
		// Position 0 sets flag 3 and position 1 sets flag 5. Any other position leaves every flag
		// cleared.
		if (position == 0) {
			host.viewModel.setPageVisited(3, true)
		} else if (position == 1) {
			host.viewModel.setPageVisited(5, true)
		}
	}
	
	override fun onTabUnselected(tab: TabLayout.Tab?) {
		// 无需处理
	}
}
