/*
 * Shares exactly one selected item through a system chooser when the view is clicked. With no
 * selection the click does nothing, and with more than one it shows a toast on the main thread and
 * stops. An item with a uri is sent as that uri. Otherwise its description is used as a file path,
 * and only if that file exists is it sent, through the file provider on API 24 and up or as a
 * plain file uri below that.
 */
package app.clean.media.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.file.provider.SharedFileProvider
import app.storage.ui.ChannelHelper
import app.ui.selection.SelectionManager
import app.ui.toast2.ToastUtils
import java.io.File

class OpenFileClickListener(private val fragment: DocumentCleanFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The selection comes from the shared SelectionManager singleton, not from the fragment,
        // so whatever is selected there when the click happens is what gets shared.
        val selected = SelectionManager.getInstance().selected
        if (selected.isEmpty()) {
            return
        }
        if (selected.size > 1) {
            val message = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 102)
            ToastUtils.showOnMainThread(message)
            return
        }
        val item = selected[0]
        // Both branches report the page index to ChannelHelper before they build any intent.
        if (item.uri != null) {
            val mode = fragment.mModel.pageIndex
            ChannelHelper.reportChannel(mode)
            val activity = fragment.requireActivity()
            val uri = item.uri!!
            val intent = Intent(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 57))
            intent.putExtra(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 135), uri)
            intent.setType(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164))
            val chooser = Intent.createChooser(intent, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 197))
            activity.startActivity(chooser)
        } else {
            val mode = fragment.mModel.pageIndex
            ChannelHelper.reportChannel(mode)
            val activity = fragment.requireActivity()
            // The description is taken as an absolute or relative file path; the File constructor
            // does not check it.
            val path = item.description
            val file = File(path)
            // If the file is missing, the channel has already been reported but no chooser starts
            // and the user gets no message.
            if (file.exists()) {
                val intent = Intent(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 137))
                val extraKey = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 200)
                // Android 7.0+ requires a content URI from the file provider instead of a file URI
                val fileUri = if (Build.VERSION.SDK_INT >= 24) {
                    val component = AppComponentHolder.baseAppComponent
                    SharedFileProvider.getUriForFile(component.application, TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 29), file)
                } else {
                    Uri.fromFile(file)
                }
                intent.putExtra(extraKey, fileUri)
                intent.setType(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 126))
                val chooser = Intent.createChooser(intent, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 162))
                activity.startActivity(chooser)
            }
        }
    }
}
