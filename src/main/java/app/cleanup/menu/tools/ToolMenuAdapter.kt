/*
 * Shows a list of tool entries, each row inflated from one layout and filled from a ToolItem.
 * onCreateViewHolder builds a ToolMenuHolder, whose init wires a debounced click that reports the
 * view, position and item to the adapter's itemClickListener. bindData sets the icon, then picks
 * the title text and background color by the item's type code. One type code also reads the shared
 * TorchController.torchOn flag to choose its icon, so that row reflects the flag only as of its
 * last bind.
 */
package app.cleanup.menu.tools

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.cleanup.main.R
import app.ui.binding2.ImageTextBaseBinding
import app.shortcut.tools.model.ToolItem
import app.flash.torch.TorchController
import ui.fragment.base.BindingListAdapter
import app.embed.codec.text.cipher.EmbeddedStrings
import guard.strings.StringDecoder
import media.image.loader.ext.load

/**
 * 工具页菜单的适配器
 */
class ToolMenuAdapter : BindingListAdapter<ToolItem>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater, parentView: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself, and
        // adding it here as well would fail.
        val view = layoutInflater.inflate(
            R.layout.cleanupx_tools_item_menu, parentView, false
        )
        return ToolMenuHolder(view)
    }

    /**
     * Declared inner so the holder can reach the enclosing adapter's itemClickListener and items.
     */
    inner class ToolMenuHolder(view: View) : BindingViewHolder(view) {

        init {
            view.setDebouncedClick {
                // layoutPosition is read when the click happens, not at bind time, so the reported
                // item matches the row's current place after inserts or moves. The cast assumes
                // every element in items is a ToolItem.
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    this@ToolMenuAdapter.adapter.items[layoutPosition] as ToolItem
                )
            }
        }

        /**
         * Holders are recycled, so every branch sets both title and background, replacing whatever
         * a previous item left there. Color.parseColor throws if a decoded string is not a valid
         * color.
         */
        override fun bindData(data: ToolItem) {
            (mBinding as ImageTextBaseBinding).iconImage.load(data.retryCount)
            // Any type code not listed falls to the else branch, which still sets a title and
            // color.
            when (data.type) {
                111 -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(EmbeddedStrings.decode(byteArrayOf(), 121))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 127)))
                }
                211 -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(EmbeddedStrings.decode(byteArrayOf(), 173))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 23)))
                }
                311 -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 43))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 247)))
                }
                411 -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(EmbeddedStrings.decode(byteArrayOf(), 50))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 10)))
                }
                // Here the icon set above is kept only while the torch is on; otherwise a
                // closed-flashlight drawable replaces it. The row does not observe the flag, so it
                // must be rebound after the flag changes.
                511 -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 168))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 37)))

                    // 处理图标状态
                    if (TorchController.torchOn) {
                        (mBinding as ImageTextBaseBinding).iconImage.load(data.retryCount)
                    } else {
                        (mBinding as ImageTextBaseBinding).iconImage.load(R.drawable.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(EmbeddedStrings.decode(byteArrayOf(), 141))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 215)))
                }
                711 -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 63))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 30)))
                }
                811 -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 166))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 197)))
                }
                else -> {
                    (mBinding as ImageTextBaseBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 100))
                    (mBinding as ImageTextBaseBinding).rootLayout.setBackgroundColor(Color.parseColor(EmbeddedStrings.decode(byteArrayOf(), 48)))
                }
            }
        }
    }
}
