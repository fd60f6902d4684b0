/*
 * Asks for confirmation before taking the current preview item out of the recycled-item registry.
 * Cancelling leaves everything unchanged.
 */
package app.gallery.preview2

import android.view.View
import app.embed.codec.Base64Decrypt
import app.gallery.preview.PreviewActivity
import app.gallery.recycle.task.RecycledItemRegistry

class ConfirmDeleteClickListener(private val activity: PreviewActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // 显示确认对话框
        PreviewActivity.showOperateDialog(
            activity,
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 37),
            {
                // 确认后移除当前项
                val currentImage = activity.mediaList[activity.pageIndex]
                // The item is looked up by pageIndex when this lambda runs, not when the dialog
                // opens, so an out-of-range pageIndex throws here.
                RecycledItemRegistry.instance.remove(currentImage)
            },
            {
                // 空实现
            }
        )
    }

}
