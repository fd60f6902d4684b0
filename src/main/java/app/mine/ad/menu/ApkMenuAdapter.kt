/*
 * Shows MineItem entries in a RecyclerView by inflating the APK menu row and binding each item to
 * an ApkIconBinding. Debounced clicks go to the shared item click listener with the row's position
 * and item.
 */
package app.mine.ad.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.cache.model.MineItem
import app.res3.DrawableRes
import app.res3.R
import app.resources.binding.ApkIconBinding
import ui.fragment.base.BindingListAdapter

class ApkMenuAdapter : BindingListAdapter<MineItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu_apk, group, false)
        return ApkViewHolder(view)
    }

    inner class ApkViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.setDebouncedClick {
                // The position is read when the click happens, so the reported item matches the
                // row's current place even after the list shifts.
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as MineItem)
            }
        }

        override fun bindData(data: MineItem) {
            val item = data as MineItem
            (binding as ApkIconBinding).apkItem = item
            // Only type 0 hides the Lottie view and shows a fixed drawable; other types leave both
            // views as they were.
            if (item.type == 0) {
                val myDrawableResId = DrawableRes.mine_icon_god_of_wealth // 将资源id赋值给一个变量

                (binding as ApkIconBinding).lottieIcon.setVisibility(View.GONE)
                (binding as ApkIconBinding).iconImage.setVisibility(View.VISIBLE)
                (binding as ApkIconBinding).iconImage.setImageResource(myDrawableResId)

            }
        }
    }
}
