package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The item binder of a list row whose view holder holds a data binding: MultiType's item binder. */
typealias BindingAdapter<T> = ItemViewBinder<T, RecyclerView.ViewHolder>
