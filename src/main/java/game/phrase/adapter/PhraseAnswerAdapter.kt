/*
 * Shows a nullable list of RewardOption items as tappable rows and reports each tap to a listener.
 * A null list gives zero rows. Each bind sets the row text from the item's key and picks a
 * selected or unselected icon from its enabled flag. Each bind also writes the row position into
 * the item's weight. Clicks go through setDebouncedClick to the holder, which passes the view, its
 * layout position and the item to the listener.
 */
package game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import game.phrase.module.app.R
import app.metrics.model.RewardOption
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader

class PhraseAnswerAdapter(var answers: List<RewardOption>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, row clicks are dropped.
     */
    var listener: OnAnswerClickListener? = null


    override fun getItemCount(): Int {
        return answers?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnswerViewHolder
        val option = answers?.get(position)
        // Binding changes the data: the item bound to the third row gets weight 2, and a later
        // bind to another row overwrites it.
        option?.weight = position

        viewHolder.text.text = option?.key

        // A null item falls to the unselected icon, the same as a disabled one.
        if (option != null && option.enabled) {
            ImageLoader.getInstance().loadImage(viewHolder.icon, R.drawable.phrase_icon_answer_sel)
        } else {
            ImageLoader.getInstance().loadImage(viewHolder.icon, R.drawable.phrase_icon_answer_nor)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.game_phrase_item_phrase_answer, parent, false
        )
        return AnswerViewHolder(itemView)
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        var icon: AppCompatImageView
        var text: AppCompatTextView

        init {
            icon = view.findViewById<View>(R.id.item_phrase_answer_iv) as AppCompatImageView
            text = view.findViewById<View>(R.id.item_phrase_answer_tv) as AppCompatTextView
            view.setDebouncedClick(this)
        }

        override fun onClick(v: View) {
            // The item is read from answers when the tap happens, not when the row was bound, so
            // replacing answers changes what is passed, and a null list passes null.
            listener?.onItemClick(v, this.layoutPosition,answers?.get(this.layoutPosition))
        }
    }

    interface  OnAnswerClickListener{
        fun onItemClick(v: View, position: Int, data: RewardOption?)
    }
}
