/*
 * Singleton selection listener that ignores the view and position and sends one fixed notice to
 * EventDispatcher, built by Base64Decrypt.decodeAndDecrypt with argument 161.
 */
package app.gallery.preview2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import com.vellafen.gallery.view.GalleryLayoutManager

object ItemClickListener: GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(recyclerView: RecyclerView?, view: View?, position: Int) {
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 161))
    }

}
