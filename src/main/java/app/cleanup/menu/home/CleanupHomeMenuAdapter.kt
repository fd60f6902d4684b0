/*
 * Binds UpdateRecord items into rows of a home menu list. Each row view is inflated in
 * onCreateViewHolder and wrapped in a MenuViewHolder, whose debounced click forwards the clicked
 * view, position and item to itemClickListener. bindData first asks ScenesManager for a scene
 * registered under the record's type. A found scene supplies the title and summary; otherwise a
 * ToolItem supplies its own, and any other record gets only a decoded title.
 */
package app.cleanup.menu.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.ads.gate.setDebouncedClick
import app.ads.placement.UpdateRecord
import app.embed.codec.ByteStringDecoder
import net.sandroidsh.rxctseasy.zq.R
import app.shortcut.tools.model.ToolItem
import app.ui.databinding.home.CleanupItemViews as ApiResult
import ui.fragment.base.BindingListAdapter

/**
 * 主页功能列表 Adapter
 */
class CleanupHomeMenuAdapter : BindingListAdapter<UpdateRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu_home_plus, parent, false)
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // Registered once per holder in init, so the position is read at click time from
            // layoutPosition rather than captured during binding.
            itemView.setDebouncedClick {
                itemClickListener?.apply {
                    val position = layoutPosition
                    // The item is fetched from adapter.items at that position, so it matches
                    // whatever record the recycled row currently shows.
                    onItemClick(it, position, adapter.items[position] as UpdateRecord)
                }
            }
        }

        override fun bindData(`object`: UpdateRecord) {
            val bean = `object` as UpdateRecord
            val item = ScenesManager.getInstance().getScene(bean.type)
            if (item == null) {
                val binding = binding as ApiResult
                if (bean is ToolItem) {
                    binding.icon.setImageResource(bean.retryCount)
                    binding.title.text = bean.getTitle()
                    binding.summary.text = bean.getSummary()
                } else {
                    binding.title.text = ByteStringDecoder.decodeBase64(byteArrayOf(), 145)
                }
            } else {
                val binding = binding as ApiResult
                // The icon comes from the record's own resource even when the scene provides the
                // text.
                binding.icon.setImageResource(bean.retryCount)
                binding.title.text = item.state.title
                binding.summary.text = item.state.subtitle
                val name: String = item.state.title
            }
        }
    }
}
