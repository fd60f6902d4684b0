/*
 * Binds AppInfo items into a multitype RecyclerView list: each row is inflated from
 * nf_item_scenes_pre_apk, its holder finds the icon and text views once, and binding copies the
 * item's icon and label into them.
 */
package app.scenes.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.AppInfo
import com.drakeet.multitype.ItemViewBinder
import net.sandroidsh.rxctseasy.zq.R

internal class ApkListAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.apk_icon_iv)
        val sizeView: TextView = view.findViewById(R.id.apk_size_tv)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView.
        val v = inflater.inflate(R.layout.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
    ) {
        val h = holder as ApkViewHolder
        // Any item routed to this binder must be an AppInfo, or this cast throws
        // ClassCastException.
        val data = item as AppInfo
        h.iconView.setImageDrawable(data.icon)
        h.sizeView.text = data.label
    }
}
