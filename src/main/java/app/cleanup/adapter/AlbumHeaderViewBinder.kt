package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.Batch
import app.support.strings.codec.impl.StringDecoder
import com.drakeet.multitype.ItemViewBinder
import strings.crypto.StringCipher

/**
 * The media grid's group header: the age of the group's items (count 1 to 4, labelled as MediaCategoryAdapter labels
 * them); a tap hands the group to [onClick].
 */
class AlbumHeaderViewBinder(private val onClick: (Batch) -> Unit) :
    ItemViewBinder<Batch, AlbumHeaderViewBinder.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val textView = TextView(parent.context)
        textView.setPadding(32, 24, 32, 24)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Batch) {
        when (item.count) {
            1 -> holder.textView.text = StringCipher.decrypt(byteArrayOf(), 189)
            2 -> holder.textView.text = StringCipher.decrypt(byteArrayOf(), 1)
            3 -> holder.textView.text = StringDecoder.decodeAndDecrypt(byteArrayOf(), 133)
            4 -> holder.textView.text = StringCipher.decrypt(byteArrayOf(), 214)
        }
        holder.textView.setOnClickListener { onClick(item) }
    }
}
