/*
 * Collects, on the IO dispatcher, a list of TypeInfo entries for unmet conditions. One entry is
 * added when DelegatingProvider reports it is not installed, and another when the application
 * lacks a permission.
 */
package app.data.network.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

import app.ads.placement.TypeInfo
import app.base.ui.AppComponentHolder
import app.data.network.source.ScanSource
import app.embed.codec.StringDecoder
import app.embed.text.TextDecoder
import app.web.bridge.DelegatingProvider

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ToolImpl : ScanSource {

    /**
     * An empty list means both checks passed; when both fail, the install entry comes before the
     * permission entry.
     */
    override suspend fun getScanResults(): List<TypeInfo> = withContext(Dispatchers.IO) {
        val datas = ArrayList<TypeInfo>()
        if (!DelegatingProvider.isInstalled()) {
            val info = TypeInfo(TextDecoder.decode(byteArrayOf(), 33))
            datas.add(info)
        }
        val context = AppComponentHolder.baseAppComponent.getApplication()
        val permission = TextDecoder.decode(byteArrayOf(), 246)
        val result = ContextCompat.checkSelfPermission(context, permission)
        // Any result other than PERMISSION_GRANTED counts as missing and adds the second entry.
        if (result != PackageManager.PERMISSION_GRANTED) {
            val info = TypeInfo(StringDecoder.decode(byteArrayOf(), 159))
            datas.add(info)
        }
        datas
    }
}
