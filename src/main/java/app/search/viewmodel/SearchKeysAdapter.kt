/*
 * Shows SearchQuery items as rows in a multitype RecyclerView list and passes a tapped row's query
 * to the given consumer. onCreateViewHolder wraps the inflated row binding in a
 * SearchKeyViewHolder. Both bind paths end in bindItem, which stores the query on the binding,
 * makes the holder the row's click listener and applies the bindings at once. A click reads the
 * query back from the binding, so it reports the item last bound to that recycled row.
 */
package app.search.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ValueConsumer
import app.core.modules.board.databinding.DazibaoItemSearchKeysBinding
import app.ui.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder

class SearchKeysAdapter(
    private val itemClickListener: ValueConsumer<SearchQuery>
) : ItemViewBinder<SearchQuery, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SearchQuery) {
        // The cast relies on every holder coming from onCreateViewHolder here; any other holder
        // type throws ClassCastException.
        val searchKeyHolder = holder as SearchKeyViewHolder
        val searchKey = item as SearchQuery
        getPosition(searchKeyHolder)
        searchKeyHolder.bindItem(searchKey)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val binding = DazibaoItemSearchKeysBinding.inflate(inflater, group, false)
        val viewHolder = SearchKeyViewHolder(binding)
        return viewHolder
    }

    inner class SearchKeyViewHolder(
        binding: DazibaoItemSearchKeysBinding
    ) : BindingViewHolder<Any?, DazibaoItemSearchKeysBinding>(binding), View.OnClickListener {

        override fun bind(item: Any?, position: Int) {
            bindItem(item as SearchQuery)
        }

        /**
         * A null item on the binding means nothing is sent to the consumer.
         */
        override fun onClick(view: View?) {
            (binding as DazibaoItemSearchKeysBinding).item?.let(itemClickListener::accept)
        }

        fun bindItem(searchKey: SearchQuery) {
            (binding as DazibaoItemSearchKeysBinding).let {
                it.item = searchKey
                it.root.setOnClickListener(this)
                it.executePendingBindings()
            }
        }
    }
}
