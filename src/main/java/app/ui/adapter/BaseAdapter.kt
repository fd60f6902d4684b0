package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A row binder of a multi-type list for any item class: its subclasses make the holder and bind the item they cast. */
typealias BaseAdapter = ItemViewBinder<Any, RecyclerView.ViewHolder>
