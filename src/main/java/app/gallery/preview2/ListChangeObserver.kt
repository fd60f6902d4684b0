/*
 * Mirrors each list emitted to this observer into the fragment. It replaces the fragment's items,
 * shows either the empty layout or the list with its hint and footer, and then refreshes the
 * adapter with the new items.
 */
package app.gallery.preview2

import android.view.View
import androidx.lifecycle.Observer
import app.log.util.LogHelper
import app.data.entity.Record

class ListChangeObserver<T>(private val holder: GalleryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The unchecked cast throws on a null value.
        val records = value as List<Record>
        // Clearing before addAll makes items match the emitted list exactly, with nothing left
        // over from an earlier emission.
        holder.items.clear()
        holder.items.addAll(records)

        // The two branches are exact opposites, so only one of the two states is ever visible.
        if (holder.items.isEmpty()) {
            LogHelper.setLinearVisibility(byteArrayOf(), 171, holder.binding.emptyLayout, View.VISIBLE)
            holder.binding.recyclerView.setVisibility(View.GONE)
            holder.binding.hintView.setVisibility(View.GONE)
            holder.binding.footerView.setVisibility(View.GONE)
        } else {
            LogHelper.setLinearVisibility(byteArrayOf(), 120, holder.binding.emptyLayout, View.GONE)
            holder.binding.recyclerView.setVisibility(View.VISIBLE)
            holder.binding.hintView.setVisibility(View.VISIBLE)
            holder.binding.footerView.setVisibility(View.VISIBLE)
        }

        holder.adapter.setData(holder.items)
        holder.adapter.notifyDataSetChanged()
    }
}
