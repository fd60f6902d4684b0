/*
 * Base for RecyclerView list adapters that diff submitted lists by plain equality. Each instance
 * builds its own TypedDiffCallback for ListAdapter and keeps a LayoutInflater from the given
 * context that subclasses use.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDiffAdapter<T : Any, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {

  /** callback que compara os itens por igualdade */
  class TypedDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    /**
     * Item identity is also plain equality, so an item whose fields changed is diffed as a removal
     * plus an insertion rather than as an in-place change.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
  }

  protected var inflater: LayoutInflater

  /**
   * Subclasses only pass a context; the diff callback and the inflater are both set up here, once
   * per adapter.
   */
  constructor(context: Context) : super(TypedDiffCallback<T>()) {
    inflater = LayoutInflater.from(context)
  }
}
