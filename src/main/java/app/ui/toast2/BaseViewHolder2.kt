package app.ui.toast2

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Row holder of a [BaseAdapter2]: fills its view from the row's item. */
abstract class BaseViewHolder2<T>(view: View) : BaseViewHolder(view) {
    abstract fun bindingData(data: Any)
}
