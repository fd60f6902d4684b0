/*
 * Binds Command items into a multitype RecyclerView list of task rows: each row shows the
 * command's title plus either a state icon or a progress bar. The choice depends on the command's
 * numeric state at bind time. The holder looks up its three views once, when the row is created.
 */
package app.scenes.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.Command
import com.drakeet.multitype.ItemViewBinder
import net.sandroidsh.rxctseasy.zq.R

internal class TaskListAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.task_name_tv)
        val stateIcon: ImageView = view.findViewById(R.id.task_state_iv)
        val stateProgress: ProgressBar = view.findViewById(R.id.task_state_pb)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.nf_item_scenes_task, parent, false)
        return TaskViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
    ) {
        val h = holder as TaskViewHolder
        // Any item routed to this binder must be a Command, or this cast throws
        // ClassCastException.
        val data = item as Command
        h.nameView.text = data.title
        // Every branch sets both views, because a recycled holder keeps the visibility from its
        // previous row. Only state 3 shows the icon. State 2 and every other value, for example 0,
        // show the progress bar and hide the icon.
        when (data.state) {
            2 -> {
                h.stateIcon.visibility = View.GONE
                h.stateProgress.visibility = View.VISIBLE
            }
            3 -> {
                h.stateIcon.visibility = View.VISIBLE
                h.stateProgress.visibility = View.GONE
            }
            else -> {
                h.stateIcon.visibility = View.GONE
                h.stateProgress.visibility = View.VISIBLE
            }
        }
    }
}
