package app.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** um ViewHolder com data binding que carrega os dados como ItemBinder */
abstract class BindingViewHolder<Data, Binding : ViewDataBinding>(val binding: Binding) :
    RecyclerView.ViewHolder(binding.root),
    ItemBinder<Data> {
  /**
   * Read from the item view each time. Subclasses may override it.
   */
  open val context: Context get() = itemView.context
}
