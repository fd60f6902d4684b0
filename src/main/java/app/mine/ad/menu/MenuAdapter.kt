/*
 * Renders MenuDetail rows in a RecyclerView, inflating the mine menu layout and binding each item
 * through MenuIconBinding. bindData chooses by item type between a Lottie animation, whose file
 * and image folder come from decoded strings, and a static drawable. showIcon and showAnimation
 * each hide one view and show the other. Debounced clicks are passed to the item click listener.
 */
package app.mine.ad.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.cache.model.MenuDetail
import app.embed.codec.Base64Decrypt
import app.res3.DrawableRes
import app.res3.R
import app.resources.binding.MenuIconBinding
import ui.fragment.base.BindingListAdapter

class MenuAdapter : BindingListAdapter<MenuDetail>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu, group, false)
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.setDebouncedClick {
                // The position is read at click time, so the reported item matches the row's
                // current place.
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as MenuDetail
                )
            }
        }

        override fun bindData(data: MenuDetail) {
            val item = data as MenuDetail
            (binding as MenuIconBinding).menuItem = item
            // Types 0 and 2 get animations, and types 1, 3, 4 and 5 get icons. Any other type
            // changes nothing, so a recycled row keeps the icon state from its last bind.
            when (item.type) {
                0 -> showAnimation(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 245), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 48))
                2 -> showAnimation(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 130), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113))
                1 -> showIcon(DrawableRes.mine_icon_lottery_card)
                3 -> showIcon(DrawableRes.mine_icon_phrase)
                4 -> showIcon(DrawableRes.mine_icon_setting)
                5 -> showIcon(DrawableRes.mine_icon_about)
            }
        }

        /**
         * The Lottie view is hidden before the image is shown, so only one icon is visible per
         * row.
         */
        fun showIcon(drawableId: Int) {
            (binding as MenuIconBinding).lottieIcon.setVisibility(View.GONE)
            (binding as MenuIconBinding).iconImage.setVisibility(View.VISIBLE)
            (binding as MenuIconBinding).iconImage.setImageResource(drawableId)
        }

        /**
         * The image folder is set before the animation, so the Lottie view can find the images the
         * animation refers to when it loads.
         */
        fun showAnimation(animationFile: String?, imageFolder: String?) {
            (binding as MenuIconBinding).iconImage.setVisibility(View.GONE)
            (binding as MenuIconBinding).lottieIcon.setVisibility(View.VISIBLE)
            (binding as MenuIconBinding).lottieIcon.setImageAssetsFolder(imageFolder)
            (binding as MenuIconBinding).lottieIcon.setAnimation(animationFile)
        }
    }
}
