/*
 * Shows ScenesLandingBase items as rows from the landing-guide layout, each with an icon, button
 * title, subtitle and description. The whole row and its action button both send clicks to
 * itemClickListener, with the row's position and item.
 */
package app.scene.delay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sandroidsh.rxctseasy.zq.R
import app.ui.binding2.ActionValueBinding
import app.scenes.guide.ScenesLandingBase
import ui.fragment.base.BindingListAdapter
import app.ads.gate.setDebouncedClick

class LandingGuideDelegate : BindingListAdapter<ScenesLandingBase>() {
    inner class GuideViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // 添加整个item的点击事件
            view.setDebouncedClick {
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    // layoutPosition is read when the click happens, so the lookup matches where
                    // the row sits now; the cast throws if adapter.items holds another type.
                    val item = adapter.items[position] as ScenesLandingBase
                    listener.onItemClick(it, position, item)
                }
            }
            
            // 添加按钮的点击事件
            (binding as ActionValueBinding).actionButton.setDebouncedClick {
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    val item = adapter.items[position] as ScenesLandingBase
                    listener.onItemClick(it, position, item)
                }
            }
        }

        /**
         * Each access assumes this holder's binding is an ActionValueBinding.
         */
        override fun bindData(item: ScenesLandingBase) {
            (binding as ActionValueBinding).iconImage.setImageResource(item.getIconRes())
            (binding as ActionValueBinding).actionButton.text = item.state.title
            (binding as ActionValueBinding).valueText.text = item.state.subtitle
            (binding as ActionValueBinding).tipText.text = item.state.description
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // With attachToRoot false, the parent only supplies layout params, and RecyclerView
        // attaches the view itself.
        val view = inflater.inflate(
            R.layout.scenes_item_landing_guide,
            group,
            false
        )
        return GuideViewHolder(view)
    }
}
