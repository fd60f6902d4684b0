/*
 * Decides whether a route can open at once or needs a read grant first. openWithPermission checks
 * a feature gate and a stored flag, then calls hasPersistedReadPermission. When no grant is found,
 * it navigates to a permission route that carries the requested path. The result is always
 * reported through the callback.
 */
package app.route

import android.content.Context
import android.os.Build
import app.debug.cache.AppProxy.FeatureGate
import app.embed.codec.Base64Decrypt
import app.file.storage.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import embedded.strings.StringDecoder

object PermissionNavigator {
public fun openWithPermission(context: Context, path: String, callback: (Boolean) -> Unit) {
    // The permission check is skipped only when the gate is enabled and the stored flag, which
    // defaults to false, is true.
    if (!FeatureGate.isEnabled() || !PrefsStore.instance.getBoolean2(
            StringDecoder.decode(byteArrayOf(), 174),
            false
        )
    ) {
        if (hasPersistedReadPermission(context)) {
            callback.invoke(true)
        } else {
            // The requested path is attached as a string extra. callback(false) then runs right
            // after navigation starts, not after any grant is made.
            ARouter.getInstance()
                .build(Base64Decrypt.decodeBase64AfterCheckFlag(byteArrayOf(), 120))
                .withString(StringDecoder.decode(byteArrayOf(), 250), path)
                .navigation()
            callback.invoke(false)
        }
    } else {
        callback.invoke(true)
    }
}

public fun hasPersistedReadPermission(context: Context): Boolean {
    // Below Android 11 (API 30) no grant is needed, so true is returned.
    if (!isAndroid11OrLater()) {
        return true
    }
    try {
        val contentResolver = context.contentResolver
        val persistedUriPermissions = contentResolver.persistedUriPermissions
        for (uriPermission in persistedUriPermissions) {
            // Only a persisted grant that has read access and whose URI text matches the decoded
            // value counts. Write-only grants are ignored.
            if (uriPermission.isReadPermission && uriPermission.uri.toString() == StringDecoder.decode(byteArrayOf(), 44)) {
                return true
            }
        }
    } catch (e: Exception) {
        // Any failure while reading grants is logged and ends in false.
        e.printStackTrace()
    }
    return false
}

public fun isAndroid11OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
