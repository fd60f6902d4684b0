package app.ui.toast2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder

/**
 * Item binder of a [com.chad.library.adapter.base.BaseBinderAdapter] whose rows all use the layout [layoutId]: the subclass makes
 * the holder for an inflated row, the holder fills it, and a tap on a row goes to the [ItemClickCallback] set here.
 */
abstract class BaseAdapter2<T>(private val layoutId: Int) : BaseItemBinder<T, BaseViewHolder2<T>>() {

    private var itemClickCallback: ItemClickCallback? = null

    fun setOnItemClickListener(callback: ItemClickCallback) {
        itemClickCallback = callback
    }

    abstract fun onCreateHolder(view: View): BaseViewHolder2<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<T> =
        onCreateHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun convert(holder: BaseViewHolder2<T>, data: T) {
        holder.bindingData(data as Any)
    }

    override fun onClick(holder: BaseViewHolder2<T>, view: View, data: T, position: Int) {
        itemClickCallback?.onItemClick(adapter, view, position)
    }
}
