package app.ui.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

/** callback para comparar diferencas nos items do adapter */
class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
  @SuppressLint("DiffUtilEquals")
  override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
  /**
   * Identity is plain equality, so an edited item shows up as a removal plus an insertion.
   */
  override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
