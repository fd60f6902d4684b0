package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

/** Adapter base com contexto, inflater e a lista de itens sendo apresentados. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(var context: Context, var items: List<T>?) :
    RecyclerView.Adapter<VH>() {
  var inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * A null list counts as empty.
   */
  override fun getItemCount() = items?.size ?: 0
  /**
   * Returns null for a null list or an out-of-range position instead of throwing.
   */
  fun getItem(position: Int): T? = if (items != null && position in items!!.indices) items!![position] else null
}
