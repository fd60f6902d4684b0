/*
 * Binds TypedEntry rows in a RecyclerView list: each holder inflates the menu-detail layout, hands
 * the entry to the data binding, then sizes the row by its type. Type 1 rows are 60dp tall and
 * load their icon through Glide with rounded corners; every other type gets a 48dp row and no icon
 * load.
 */
package app.mine.ad.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.AppComponentHolder
import com.bumptech.glide.RequestManager
import ui.fragment.base.BindingListAdapter
import app.res3.DrawableRes
import net.sandroidsh.rxctseasy.zq.R
import app.resources.binding.DetailBaseBinding
import app.cache.model.TypedEntry
import app.util.helper.text.DecodeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

@Suppress("NAME_SHADOWING")
class MineMenuDetailAdapter : BindingListAdapter<TypedEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView adds the view itself.
        val itemView = inflater.inflate(R.layout.mine_item_menu_detail, group, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bindData(o: TypedEntry) {
            val o = o as TypedEntry
            (binding as DetailBaseBinding).setModel(o)
            val iconView = (binding as DetailBaseBinding).iconView
            val layoutParams = (binding as DetailBaseBinding).rootLayout.layoutParams
            if (o.type == 1) {
                // Rows with an icon are 60dp high
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // Converts dp to pixels with rounding: at density 2.75, 2.75 × 60 + 0.5 = 165.5,
                // truncated to 165 px.
                layoutParams.height =
                    (DecodeHelper.displayMetrics(byteArrayOf(), 37, resources).density * 60.0f + 0.5f).toInt()
                val requests = Glide.with(iconView) as RequestManager
                val mineIconAvatar = DrawableRes.mine_icon_avatar
                // The avatar drawable is the placeholder while loading and the fallback if the
                // load fails.
                val request = requests.load(o.value)
                    .placeholder(mineIconAvatar)
                    .error(mineIconAvatar)
                val transformResources = AppComponentHolder.baseAppComponent.context().resources
                val sizePx =
                    (DecodeHelper.displayMetrics(byteArrayOf(), 37, transformResources).density * 60.0f + 0.5f).toInt()
                // The corner radius uses the same 60dp pixel value as the row height.
                val options = RequestOptions().transform(RoundedCorners(sizePx))
                request.apply(options).into((binding as DetailBaseBinding).iconView)
            } else {
                // All other rows are 48dp high
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // Same rounding as above: at density 1.5, 1.5 × 48 + 0.5 = 72.5 becomes 72 px.
                layoutParams.height =
                    (DecodeHelper.displayMetrics(byteArrayOf(), 37, resources).density * 48.0f + 0.5f).toInt()
            }
        }
    }
}
