/*
 * Handles a tap on a city row's delete control by showing a fixed toast instead of deleting. This
 * happens only while the holder is still bound to an adapter position.
 */
package app.city.ui.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.callback.CommonUtils

class CityDeleteClickListener(val holder: CityBinder.DelCityViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            val itemView = holder.itemView
            val context = itemView.context

            if (context != null) {
                CommonUtils.showToast(context, "至少保留一个当前城市")
            }
        }
    }
}
