package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.Batch
import com.drakeet.multitype.ItemViewBinder
import net.sandroidsh.rxctseasy.zq.R

/**
 * The media grid's group header: the age of the group's items (count 1 a week, 2 a month, 3 a year, 4 older); a tap
 * hands the group to [onClick].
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
        holder.textView.setText(
            when (item.count) {
                1 -> R.string.cleanup_media_week
                2 -> R.string.cleanup_media_month
                3 -> R.string.cleanup_media_year
                else -> R.string.cleanup_media_older
            }
        )
        holder.textView.setOnClickListener { onClick(item) }
    }
}
