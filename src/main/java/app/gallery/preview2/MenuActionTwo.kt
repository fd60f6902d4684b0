/*
 * Handles a tap on a header item by copying its value and key into the adapter's view model,
 * choosing a title from its note, then refreshing.
 */
package app.gallery.preview2

import android.view.View
import app.media.model.HeaderEntry
import ui.fragment.base.OnItemClickListener
import app.embed.codec.Base64Decrypt
import encrypt.tool.DecodeUtil
import kotlin.text.startsWith

class MenuActionTwo(val adapter: ListUpdateObserver<*>) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int, item: Any?){
         // Any item that is not a HeaderEntry throws ClassCastException here.
         item as HeaderEntry
         with(adapter) {
             viewModel.selectedId=item.value
             // A null note counts as empty, and a note with the decoded prefix takes precedence
             // over the plain hasNote check.
             this.viewModel.title = if(item.note.orEmpty().startsWith(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 205))){
                 DecodeUtil.decode(byteArrayOf(), 18)
             }else{
                 if(item.hasNote()){
                     Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 220)
                 }else{
                     DecodeUtil.decode(byteArrayOf(), 212)
                 }
             }
             this.viewModel.selectedKey=item.key
             // Called last so the refresh sees the id, title and key set above.
             viewModel.refresh()
         }
    }
}
