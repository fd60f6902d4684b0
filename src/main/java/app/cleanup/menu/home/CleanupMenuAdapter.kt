/*
 * Turns a list of scene items into menu rows. Each row inflates the cleanup_item_menu_header
 * layout, shows an icon, a title and a summary, and passes debounced clicks to the adapter's item
 * click listener. Binding first asks ScenesManager for a scene that matches the item's type. When
 * a scene exists, its state supplies the title and subtitle. Otherwise ToolItem entries supply
 * their own text. A final switch on the type then sets the summary for a few types.
 */
package app.cleanup.menu.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import ui.fragment.base.BindingListAdapter
import app.ads.gate.setDebouncedClick
import net.sandroidsh.rxctseasy.zq.R
import app.ui.databinding.home.CleanupItemViews
import app.ads.placement.UpdateRecord as SceneItemModel
import app.shortcut.tools.model.ToolItem
import app.security.text.codec.impl.StringCodec
import guard.text.TextDecoder

class CleanupMenuAdapter : BindingListAdapter<SceneItemModel>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val binding =
            inflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return MenuViewHolder(binding)
    }

    inner class MenuViewHolder(
        view: View,
    ) : BindingViewHolder(view) {
        init {
            view.setDebouncedClick { clickedView ->
                itemClickListener?.also {
                    // The position is read when the click happens, not when the row is bound, so
                    // the lookup uses the row's current place in the list.
                    val pos = layoutPosition
                    it.onItemClick(clickedView, pos, adapter.items[pos] as SceneItemModel)
                }
            }
        }

        override fun bindData(data: SceneItemModel) {
            val model: SceneItemModel = data as SceneItemModel
            val thiz = ScenesManager.getInstance().getScene(model.type)
            // With no scene for this type, ToolItem entries set their own icon, title and summary.
            // Any other item sets only a title, so its icon and summary keep whatever the recycled
            // view last held.
            if (thiz == null) {
                if (model is ToolItem) {
                    (binding as CleanupItemViews).icon.setImageResource(model.retryCount)
                    (binding as CleanupItemViews).title.text = model.getTitle()
                    (binding as CleanupItemViews).summary.text = model.getSummary()
                } else {
                    (binding as CleanupItemViews).title.text = TextDecoder.decode(byteArrayOf(), 114)
                }
            } else {
                (binding as CleanupItemViews).icon.setImageResource(model.retryCount)
                (binding as CleanupItemViews).title.text = thiz.state.title
                (binding as CleanupItemViews).summary.text = thiz.state.subtitle

                val iconName = thiz.state.icon
            }

            // Some scene types always show a fixed summary
            when (model.type) {
                // This runs after both branches above, so for these types it overwrites the scene
                // subtitle or tool summary. Other types keep that text.
                1 -> (binding as CleanupItemViews).summary.text = StringCodec.decode(byteArrayOf(), 76)

                2 -> {
                    (binding as CleanupItemViews).summary.text = TextDecoder.decode(byteArrayOf(), 47)
                }

                16 -> {
                    (binding as CleanupItemViews).summary.text = StringCodec.decode(byteArrayOf(), 157)
                }

                22 -> {
                    (binding as CleanupItemViews).summary.text = StringCodec.decode(byteArrayOf(), 92)
                }

                311 -> {
                    (binding as CleanupItemViews).summary.text = TextDecoder.decode(byteArrayOf(), 161)
                }
            }
        }
    }
}
