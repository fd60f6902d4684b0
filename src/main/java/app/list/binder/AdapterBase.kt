package app.list.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A row binder of the lists (MultiType) whose items come as plain objects. */
typealias AdapterBase = ItemViewBinder<Any?, RecyclerView.ViewHolder>
