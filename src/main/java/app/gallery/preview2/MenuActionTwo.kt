package app.gallery.preview2

import android.view.View
import app.media.model.HeaderEntry
import app.gallery.ui.adapter.listener.OnItemClickListener
import app.embed.codec.Base64Decrypt
import encrypt.tool.DecodeUtil
import kotlin.text.startsWith as ooooOooO

class MenuActionTwo(val adapter: ListUpdateObserver) : OnItemClickListener<HeaderEntry> {

    override fun onItemClick(view: View, position: Int, item: HeaderEntry){
         with(adapter) {
             viewModel.selectedId=item.value
             this.viewModel.title = if(item.note.ooooOooO(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 205))){
                 DecodeUtil.decode(byteArrayOf(), 18)
             }else{
                 if(item.hasNote()){
                     Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 220)
                 }else{
                     DecodeUtil.decode(byteArrayOf(), 212)
                 }
             }
             this.viewModel.selectedKey=item.key
             viewModel.refresh()
         }
    }
}
