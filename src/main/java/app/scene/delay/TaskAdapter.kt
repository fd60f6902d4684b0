/*
 * Binds task rows for a RecyclerView list of NamedAction items. Each row shows the item's name.
 * Its revision value picks whether an icon, a progress bar, or neither is shown beside it.
 */
package app.scene.delay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.placement.NamedAction
import app.ui.binding2.ProgressItemBinding
import net.sandroidsh.rxctseasy.zq.R
import ui.fragment.base.BindingListAdapter

class TaskAdapter : BindingListAdapter<NamedAction>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskViewHolder(layoutInflater.inflate(R.layout.scenes_item_task, parent, false))
    }

    inner class TaskViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: NamedAction) {
            // The cast repeats the parameter's declared type; the binding cast assumes the
            // inflated layout's binding is a ProgressItemBinding.
            val item = data as NamedAction
            val binding = binding as ProgressItemBinding
            binding.progressText.text = item.name
            val iconView = binding.iconView
            val progressBar = binding.progressBar
            // Revision 2 shows only the progress bar and 3 shows only the icon. Any other value
            // hides both, leaving just the text.
            when (item.revision) {
                2 -> {
                    iconView.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }

                3 -> {
                    iconView.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }

                else -> {
                    iconView.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }
            }
        }
    }
}
