/*
 * Assembles pieces of a storage tab screen: a dialog whose message shows the video count, two-item
 * CleanupItem lists bound to the refresh and transfer callbacks, a TabView built from a title and
 * items, and fixed integer lists. Labels, colors and tags come from o0Ooo00.oo00ooO0 and
 * Base64Decrypt.decodeAndDecrypt, each called with an empty byte array and a number. Nothing is
 * cached, so every call builds new objects.
 */
package app.storage.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.base.ui.AppComponentHolder
import app.model.MediaItem2
import app.cleanup.model.CleanupItem
import app.cleanup.sort.TabView
import app.embed.codec.Base64Decrypt
import com.vellafen.module.widget.dialog.NormalDialogFragment
import o0Ooo0O0.oo0oOoo0.o0Ooo00

object TabDialogHelper {
    
    /**
     * 显示对话框
     */
    fun showTabDialog(
        activity: FragmentActivity,
        videoList: List<MediaItem2>,
        onRefreshClick: () -> Unit,
        onTransferClick: () -> Unit,
        formatStyle: String
    ) {
        // The message is a prefix, then the count plus formatStyle in one color (3 and " videos"
        // give "3 videos"), then a suffix in a second color; Color.parseColor throws if a returned
        // string is not a color.
        val spannableString = SpannableStringBuilder()
            .append(o0Ooo00.oo00ooO0(byteArrayOf(), 196))
            .append(StorageUtils.createColoredText("${videoList.size}$formatStyle", Color.parseColor(o0Ooo00.oo00ooO0(byteArrayOf(), 202))))
            .append(
                StorageUtils.createColoredText(
                    o0Ooo00.oo00ooO0(byteArrayOf(), 232),
                    Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 172))
                )
            )

        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 4),
                spannableString,
                o0Ooo00.oo00ooO0(byteArrayOf(), 27),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 22),
                onRefreshClick,
                onTransferClick
            )
        )
        // DialogFragment.show commits a fragment transaction, so calling this after the activity
        // has saved its state throws.
        dialog.show(activity.supportFragmentManager, o0Ooo00.oo00ooO0(byteArrayOf(), 176))
    }
    
    /**
     * 构建标签项
     */
    fun buildDefaultTabItems(
        onRefreshClick: () -> Unit,
        onTransferClick: () -> Unit
    ): List<CleanupItem> {
        val items = mutableListOf<CleanupItem>()
        // Refresh comes first with true and transfer second with false; buildTabItems keeps this
        // shape and differs only in its label sources.
        items.add(CleanupItem(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 85), true, onRefreshClick))
        items.add(CleanupItem(o0Ooo00.oo00ooO0(byteArrayOf(), 215), false, onTransferClick))
        return items
    }
    
    /**
     * 构建标签项
     */
    fun buildTabItems(
        onRefreshClick: () -> Unit,
        onTransferClick: () -> Unit
    ): List<CleanupItem> {
        val items = mutableListOf<CleanupItem>()
        items.add(CleanupItem(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 248), true, onRefreshClick))
        items.add(CleanupItem(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 36), false, onTransferClick))
        return items
    }
    
    /**
     * 创建标签页面
     */
    fun createTabPager(title: String, items: List<CleanupItem>): TabView {
        // The view is built on the application context, not on an activity.
        val tabView = TabView(AppComponentHolder.baseAppComponent.getApplication())
        val tabData = TabView.TabData(title, items)
        tabView.setupWithTabLayout(tabData)
        return tabView
    }
    
    /**
     * 获取默认标签位置
     */
    fun getDefaultTabs(): ArrayList<Int> {
        // A new list is returned on each call, so callers may change it without affecting later
        // calls.
        return arrayListOf(1, 2)
    }
    
    /**
     * 获取页面限制
     */
    fun getPageLimits(): ArrayList<Int> {
        return arrayListOf(4, 8)
    }
}
