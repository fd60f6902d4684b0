/*
 * Click handler that opens the delete confirmation for the owner's current tab: it saves a record
 * string, copies the tab's items, gives them to a RecycledConfirmFragment and sets a
 * DeleteCallback on the same list.
 */
package app.gallery.preview2

import android.view.View
import app.embed.codec.Base64Decrypt
import app.data.entity.Record
import app.cleanup.media.RecycledConfirmFragment
import app.storage.cache.RecordStore
import gallery.recycled.RecycledPhotosActivity

class ShowGalleryClickListener(val owner: RecycledPhotosActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val filteredItems = RecycledPhotosActivity.listForTab(owner)
        RecordStore.saveRecord(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 85))
        // The dialog and DeleteCallback share this copy, so confirming acts on exactly the items
        // shown.
        val items = ArrayList<Record>()
        items.addAll(filteredItems)
        val fragment = RecycledConfirmFragment()
        fragment.updateItems(items, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 246))
        fragment.setListener(DeleteCallback(items))
        fragment.show(
            owner.supportFragmentManager,
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 7),
        )
    }

}
