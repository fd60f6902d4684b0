/*
 * Shows a nullable list of RewardCriteria items as rows with an icon and a text, and handles no
 * clicks. Each bind picks one of four states. A null item shows only the icon view. An empty
 * pattern hides the whole row content. A strict item shows the selected icon with its note. Any
 * other item shows the unselected icon with its pattern. Non-null items also get their row
 * position written into limit.
 */
package game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import game.phrase.module.app.R
import app.metrics.model.RewardCriteria
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader

class PhraseListAdapter(var phrases: List<RewardCriteria>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return phrases?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhraseViewHolder
        val criteria = phrases?.get(position)

        if (criteria == null) {
            // No item at this position: show only the icon
            viewHolder.icon.visibility = View.VISIBLE
            viewHolder.text.visibility = View.GONE
            return
        }
        // Runs only after the null check, so the item at index 4 gets limit 4, while a null slot
        // writes nothing.
        criteria.limit = position

        // Nothing to show without a pattern
        if (TextUtils.isEmpty(criteria.pattern)) {
            viewHolder.icon.visibility = View.GONE
            viewHolder.text.visibility = View.GONE
        } else {
            // Holders are recycled, so visibility is set on every path; otherwise a row hidden by
            // an earlier empty pattern would stay hidden.
            viewHolder.icon.visibility = View.VISIBLE

            if (criteria.strict) {
                // Selected icon; the note is shown instead of the pattern
                ImageLoader.getInstance().loadImage(viewHolder.icon, R.drawable.phrase_icon_text_sel)

                // With no note, a strict row shows only the selected icon, even when a pattern is
                // present.
                if (!TextUtils.isEmpty(criteria.note)) {
                    viewHolder.text.visibility = View.VISIBLE
                    viewHolder.text.text = criteria.note
                } else {
                    viewHolder.text.visibility = View.GONE
                }
            } else {
                // Unselected icon with the pattern text
                viewHolder.text.visibility = View.VISIBLE
                viewHolder.text.text = criteria.pattern
                ImageLoader.getInstance().loadImage(viewHolder.icon, R.drawable.phrase_icon_text_nor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(itemView)
    }

    /**
     * Nested rather than inner, so it holds no reference to the adapter and sets no click
     * handling.
     */
    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView
        val text: AppCompatTextView

        init {
            icon = view.findViewById<View>(R.id.item_phrase_iv) as AppCompatImageView
            text = view.findViewById<View>(R.id.item_phrase_tv) as AppCompatTextView
        }
    }

}
