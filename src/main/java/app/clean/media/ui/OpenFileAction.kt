/*
 * Opens the file at a given path in another app and logs an analytics event first. The category
 * string depends on the view model's page index. The MIME type is looked up from the path's
 * extension, and the file's content URI goes into an intent whose action is a decoded string. The
 * intent is launched only when some other app can handle it; otherwise, and on each caught
 * failure, a toast is shown instead.
 */
package app.clean.media.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.clean.media.ui.DocumentSortFragment as FileBrowserFragment
import app.ui.toast2.ToastUtils
import app.storage.ui.FileUriHelper
import app.viewmodel.ContentViewModel
import app.events.AnalyticsTracker
import app.embed.codec.Base64Decrypt.decodeAndDecrypt
import lib.strings.StringDecoder.decodeString
import java.io.File

class OpenFileAction(val fragment: FileBrowserFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        // The cast throws ClassCastException if the fragment's model is not a ContentViewModel.
        val page = (fragment.mModel as ContentViewModel).pageIndex
        val productId = decodeString(byteArrayOf(), 216)
        // Page 2 and page 4 each get their own category, and any other page index falls to the
        // default string.
        val category = if (page != 2) {
            if (page != 4) {
                decodeString(byteArrayOf(), 150)
            } else {
                decodeAndDecrypt(byteArrayOf(), 164)
            }
        } else {
            decodeString(byteArrayOf(), 61)
        }
        AnalyticsTracker.logPurchase(productId, category)

        val activity = fragment.requireActivity()
        // The first character of the helper's result is dropped before the lookup, and
        // getMimeTypeFromExtension returns null for an unknown extension.
        val extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUriHelper.substringAfterDelimiter(path).substring(1))
        val intent = Intent(decodeAndDecrypt(byteArrayOf(), 57))
        val dataUri = FileUriHelper.getUriForFile(File(path))
        val type = extension ?: ""
        // A null or empty type stops here with a toast, so no intent is built or launched.
        if (extension == null || extension.length == 0) {
            ToastUtils.showOnMainThread(decodeAndDecrypt(byteArrayOf(), 252))
        } else {
            // For this one type only the URI is set, because setData clears any type, and a
            // boolean extra is added; every other type is set together with the URI.
            if (decodeString(byteArrayOf(), 16) == type) {
                intent.setData(dataUri)
                intent.putExtra(decodeString(byteArrayOf(), 205), true)
            } else {
                intent.setDataAndType(dataUri, type)
            }
            // grant read and write URI permissions to the receiving app
            intent.addFlags(3)
            try {
                var queryIntentActivities = activity.packageManager.queryIntentActivities(intent, 0)
                // The launch is skipped when nothing resolves, or when the only match is this
                // app's own package, so the user is not sent back into the same app.
                if (queryIntentActivities.isEmpty() || (queryIntentActivities.size == 1 && activity.applicationInfo.packageName == queryIntentActivities[0].activityInfo.packageName)) {
                    ToastUtils.showOnMainThread(decodeAndDecrypt(byteArrayOf(), 78))
                } else {
                    activity.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showOnMainThread(decodeAndDecrypt(byteArrayOf(), 54))
            } catch (e: SecurityException) {
                ToastUtils.showOnMainThread(decodeString(byteArrayOf(), 237))
            } catch (e: RuntimeException) {
                ToastUtils.showOnMainThread(decodeAndDecrypt(byteArrayOf(), 242))
            }
        }
    }
}
