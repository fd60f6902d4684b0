package app.loadmore.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.LoadMoreItem
import com.drakeet.multitype.ItemViewBinder

/** Draws the load-more row and asks for the next page when it is shown. */
class LoadMoreBinder(val fragment: Fragment, val callback: Callback) :
    ItemViewBinder<LoadMoreItem, LoadMoreBinder.Holder>() {

    interface Callback {
        fun onLoadMore()
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val view = TextView(parent.context)
        view.gravity = Gravity.CENTER
        view.text = "…"
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, item: LoadMoreItem) {
        if (fragment.isAdded) callback.onLoadMore()
    }
}
