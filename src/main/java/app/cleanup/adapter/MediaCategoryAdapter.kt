/*
 * Binds Batch rows for a category list built from the cleanup_item_media_catogry layout. For each
 * row, bindData points the arrow down when the batch is enabled and up otherwise. It also attaches
 * a CheckToggleListener to the ObjectFinder view and sets the label according to the batch's
 * count. The three-argument listener given to the constructor is kept as a mutable public
 * property.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.Batch
import net.sandroidsh.rxctseasy.zq.R
import core.module.cleanup.binding.ItemMediaCategoryBinding
import ui.fragment.base.BindingListAdapter
import app.support.strings.codec.impl.StringDecoder
import strings.crypto.StringCipher

/**
 * 媒体分类适配器
 * <p>
 * 用于展示媒体文件分类列表，包含：
 * - 分类名称
 * - 展开/收起箭头
 */
class MediaCategoryAdapter(
    var listener: (Boolean, Batch, Int) -> Unit
) : BindingListAdapter<Batch>() {

    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MediaCategoryViewHolder(
            inflate.inflate(R.layout.cleanup_item_media_catogry, parent, false)
        )
    }

    /**
     * 媒体分类ViewHolder
     * <p>
     * 内部类，用于绑定媒体分类数据
     */
    inner class MediaCategoryViewHolder(itemView: View) : BindingViewHolder(itemView) {
        /** The list's binder that made this row (its listener and items). */
        val adapter: MediaCategoryAdapter
            get() = this@MediaCategoryAdapter

        /**
         * Each access casts binding to ItemMediaCategoryBinding without a null check, so a null or
         * different binding throws.
         */
        override fun bindData(data: Batch) {
            val item = data as Batch

            // 设置展开/收起箭头方向
            if (item.enabled) {
                (binding as ItemMediaCategoryBinding).arrow
                    .setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                (binding as ItemMediaCategoryBinding).arrow
                    .setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }

            // 设置点击事件
            (binding as ItemMediaCategoryBinding).ObjectFinder.setOnClickListener(
                CheckToggleListener(this, item)
            )

            // 根据Batch的count值设置分类名称
            when (item.count) {
                // The count picks one of four labels; a count outside 1 to 4 matches no branch, so
                // the label keeps the text from this row's previous bind.
                1 -> (binding as ItemMediaCategoryBinding).labelText.setText(
                    StringCipher.decrypt(byteArrayOf(), 189)
                )

                2 -> (binding as ItemMediaCategoryBinding).labelText.setText(StringCipher.decrypt(byteArrayOf(), 1))
                // This branch builds its label with StringDecoder.decodeAndDecrypt, while the
                // other three use StringCipher.decrypt.
                3 -> (binding as ItemMediaCategoryBinding).labelText.setText(StringDecoder.decodeAndDecrypt(byteArrayOf(), 133))
                4 -> (binding as ItemMediaCategoryBinding).labelText.setText(
                    StringCipher.decrypt(byteArrayOf(), 214)
                )
            }
        }
    }
}
