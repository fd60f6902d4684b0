/*
 * Builds a popup holding a vertical list of sort options that closes when touched outside. A
 * MultiTypeAdapter renders each CleanupItem through SortAdapter. Row clicks go to
 * SortItemClickListener, which updates selectedKey and the items' selected flags. bindData then
 * colours the chosen title and shows its icon. Callers fill adapter.items before showing the
 * popup.
 */
package app.cleanup.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base.ui.AppComponentHolder
import app.cleanup.model.CleanupItem
import ui.fragment.base.BindingListAdapter
import app.context.getResources2
import app.res.databinding.SortItemBinding
import com.drakeet.multitype.MultiTypeAdapter
import androidx.core.content.res.ResourcesCompat

class SortPopupWindow(val context: Context) : PopupWindow(context) {

    var recyclerView: RecyclerView? = null
    /**
     * Title of the last tapped option; empty until the first click.
     */
    var selectedKey = ""

    val adapter = MultiTypeAdapter().apply {
        val sortAdapter = SortAdapter()
        // Passing this popup lets the click listener update selectedKey, refresh the adapter and
        // dismiss the window.
        sortAdapter.itemClickListener = SortItemClickListener(this@SortPopupWindow)
        register(CleanupItem::class.java, sortAdapter)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById(R.id.recycle_view)
        recyclerView?.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = linearLayoutManager
            adapter = this@SortPopupWindow.adapter
        }
        contentView = view
        // Converts 136 dp to pixels, rounding by adding 0.5 before truncating; at density 2.0 that
        // gives 272.
        this.width =
            (136 * AppComponentHolder.baseAppComponent.application.resources.displayMetrics.density + 0.5f).toInt()
        // Setting a background together with isOutsideTouchable lets touches outside the window
        // close it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(DismissOnTouchListener(this))
    }

    /**
     * Row binder for CleanupItem that inflates the sort item layout and gives each row access to
     * itemClickListener.
     */
    class SortAdapter : BindingListAdapter<CleanupItem>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val inflate = inflater.inflate(R.layout.cleanup_sort_item, parent, false)

            return SortViewHolder(inflate)
        }

        inner class SortViewHolder(itemView: View) : BindingViewHolder(itemView) {

            init {
                itemView.setOnClickListener {
                    itemClickListener?.let { listener ->
                        val layoutPosition = layoutPosition
                        listener.onItemClick(
                            it,
                            layoutPosition,
                            this@SortAdapter.adapter.items[layoutPosition] as CleanupItem
                        )
                    }
                }
            }

            override fun bindData(item: CleanupItem) {
                val data = item as CleanupItem
                val dataBinding = binding as SortItemBinding
                dataBinding.title.text = data.title
                // Selected rows get the highlight colour and a visible icon. Other rows use the
                // subtitle colour and INVISIBLE, which keeps the icon's space so titles stay
                // aligned.
                if (data.selected) {
                    dataBinding.title.setTextColor(
                        ResourcesCompat.getColor(
                            getResources2(),
                            R.color.cleanup_junk_health,
                            null
                        )
                    )
                    dataBinding.icon.visibility = View.VISIBLE
                } else {
                    dataBinding.title.setTextColor(
                        ResourcesCompat.getColor(
                            getResources2(),
                            R.color.cleanup_subtitle,
                            null
                        )
                    )
                    dataBinding.icon.visibility = View.INVISIBLE
                }
            }
        }
    }
}
