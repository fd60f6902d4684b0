/*
 * Binds cleanup menu rows for UpdateRecord items, inflating every row from one layout and passing
 * debounced row clicks to the adapter's item click listener. Each row first asks ScenesManager for
 * a scene matching the record's type and uses that scene's state title and subtitle. Without a
 * scene, a ToolItem supplies its own title and summary, and any other record gets only a decoded
 * fixed title. A final step then overwrites the summary for a few type codes, so that text wins
 * over the scene or tool summary.
 */
package app.cleanup.menu.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.ads.placement.UpdateRecord
import app.shortcut.tools.model.ToolItem
import net.sandroidsh.rxctseasy.zq.R
import app.ui.databinding.home.CleanupItemHolder
import ui.fragment.base.BindingListAdapter
import app.security.strings.codec.impl.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import guard.text.TextCipher

class CleanupSceneAdapter : BindingListAdapter<UpdateRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_menu_chara, group, false)
        return SceneViewHolder(itemView)
    }

    inner class SceneViewHolder(itemView: View) :
        BindingViewHolder(itemView) {
        init {
            // The listener is optional; when it is null a click does nothing.
            itemView.setDebouncedClick { view ->
                itemClickListener?.let {
                    // The position is read when the click happens, not when the row was bound, so
                    // the item looked up matches the row's current layout slot.
                    val position = layoutPosition
                    val data = adapter.items[position] as UpdateRecord
                    it.onItemClick(view, position, data)
                }
            }
        }

        override fun bindData(data: UpdateRecord) {
            val record = data as UpdateRecord
            // A null scene sends binding to the run branch below.
            val scene = ScenesManager.getInstance().getScene(record.type)
            scene?.let {
                (binding as CleanupItemHolder).imageView.setImageResource(record.retryCount)
                (binding as CleanupItemHolder).titleView.text = scene.state.title
                (binding as CleanupItemHolder).summaryView.text = scene.state.subtitle
                val detail = scene.state.description
            } ?: run {
                if (record is ToolItem) {
                    (binding as CleanupItemHolder).imageView.setImageResource(record.retryCount)
                    (binding as CleanupItemHolder).titleView.text = record.getTitle()
                    (binding as CleanupItemHolder).summaryView.text = record.getSummary()
                } else {
                    (binding as CleanupItemHolder).titleView.text = StringDecoder.decode(byteArrayOf(), 3)
                }
            }

            // Some item types replace the summary with a fixed text
            when (record.type) {
                // Record types not listed here keep the summary set above.
                4 -> {
                    (binding as CleanupItemHolder).summaryView.text = TextCipher.decrypt(byteArrayOf(), 149)
                }
                6 -> {
                    (binding as CleanupItemHolder).summaryView.text = StringDecoder.decode(byteArrayOf(), 136)
                }
                8 -> {
                    (binding as CleanupItemHolder).summaryView.text = TextCipher.decrypt(byteArrayOf(), 102)
                }
                23 -> {
                    (binding as CleanupItemHolder).summaryView.text = StringDecoder.decode(byteArrayOf(), 214)
                }
                24 -> {
                    (binding as CleanupItemHolder).summaryView.text = TextCipher.decrypt(byteArrayOf(), 66)
                }
            }
        }
    }
}
