/*
 * Binds a list of RankedItem rows, each showing an icon and a label plus a delay readout whose
 * state depends on the adapter-wide showingDelay flag, the item's revision and its rank.
 * onCreateViewHolder inflates each row and wraps it in HostDelayViewHolder, whose bindData picks
 * one of three displays: a progress spinner (showLoading), a result state with red value text
 * (showDelayResult), or the rank as a number with a range label and a colour from colorForDelay.
 * Every binding access casts the holder's binding to ProgressValueBinding, so the inflated layout
 * must produce that binding type or the cast throws.
 */
package app.scene.delay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.main.R
import app.ui.binding2.ProgressValueBinding
import app.ads.placement.RankedItem
import ui.fragment.base.BindingListAdapter
import app.util.text.codec.impl.StringDecoder
import app.embed.call.ViewCalls
import guard.text.TextCipher

class HostDelayAdapter : BindingListAdapter<RankedItem>() {

    /**
     * Shared by all rows and read on each bind, so a change affects a row only when it is bound
     * again; nothing here triggers a rebind.
     */
    var showingDelay = false

    // Text colour for a delay value: green for short delays, red for long or unknown ones.
    fun colorForDelay(delay: Int, view: View): Int {
        val res = view.context.resources
        if (delay >= 0 && delay <= 30) {
            val colorRes = R.color.green_15b464
            return ResourcesCompat.getColor(res, colorRes, null)
        }
        if (delay >= 31 && delay <= 50) {
            val colorRes = R.color.green_60c48b
            return ResourcesCompat.getColor(res, colorRes, null)
        }
        if (delay >= 51 && delay <= 100) {
            val colorRes = R.color.green_7acc9c
            return ResourcesCompat.getColor(res, colorRes, null)
        }
        if (delay >= 101 && delay <= 200) {
            val colorRes = R.color.red_f59285
            return ResourcesCompat.getColor(res, colorRes, null)
        }
        if (delay >= 201 && delay <= 500) {
            val colorRes = R.color.red_f47f6f
            return ResourcesCompat.getColor(res, colorRes, null)
        }
        val colorRes = R.color.textRed
        return ResourcesCompat.getColor(res, colorRes, null)
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_host_delay, parent, false)
        return HostDelayViewHolder(view)
    }

    inner class HostDelayViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(item: RankedItem) {
            val host = item as RankedItem
            val b = binding
            val holder = b as ProgressValueBinding
            // code is passed as a drawable resource id and label as the row text; both are set
            // before any early return, so every display state shows them.
            holder.iconImage.setImageResource(host.code)
            holder.percentText.text = host.label

            // With the flag off, every row shows the spinner whatever its revision or rank.
            if (!showingDelay) {
                showLoading()
                return
            }

            // Revision 1 shows the spinner; revision 2 with a negative rank goes to the result
            // state; revision 2 with rank 0 or more falls through to the numeric display below;
            // any other revision goes to the result state without looking at rank.
            when (host.revision) {
                2 -> {
                    if (host.rank <= -1) {
                        showDelayResult(host)
                        return
                    }
                }
                1 -> {
                    showLoading()
                    return
                }
                else -> {
                    showDelayResult(host)
                    return
                }
            }

            // The range boundaries match colorForDelay, so the label and its colour come from the
            // same range; for example rank 75 takes the 51..100 branch here and green_7acc9c
            // there.
            val label: String = if (host.rank < 0) {
                StringDecoder.decode(ByteArray(0), 89)
            } else if (host.rank >= 0 && host.rank <= 30) {
                TextCipher.decrypt(ByteArray(0), 19)
            } else if (host.rank >= 31 && host.rank <= 50) {
                StringDecoder.decode(ByteArray(0), 29)
            } else if (host.rank >= 51 && host.rank <= 100) {
                TextCipher.decrypt(ByteArray(0), 253)
            } else if (host.rank >= 101 && host.rank <= 200) {
                StringDecoder.decode(ByteArray(0), 100)
            } else if (host.rank >= 201 && host.rank <= 500) {
                TextCipher.decrypt(ByteArray(0), 212)
            } else {
                TextCipher.decrypt(ByteArray(0), 129)
            }

            holder.countText.text = label
            holder.countText.visibility = View.VISIBLE
            val color = colorForDelay(host.rank, holder.countText)
            holder.countText.setTextColor(color)
            // Only this state clears countText's background; the other states leave it as it was.
            holder.countText.background = null
            val b2 = binding
            val holder2 = b2 as ProgressValueBinding
            // Hides a spinner that showLoading may have shown while this reused holder was bound
            // to another row.
            holder2.progressBar.visibility = View.GONE
            val b3 = binding
            val holder3 = b3 as ProgressValueBinding
            // The raw rank becomes the value text, so 42 shows as "42", in the primary colour that
            // replaces the red set by showDelayResult.
            holder3.valueText.text = host.rank.toString()
            val resources2 = holder3.valueText.resources
            val primary = R.color.primaryTextColor
            val res1 = ResourcesCompat.getColor(resources2, primary, null)
            holder3.valueText.setTextColor(res1)
            holder3.valueText.visibility = View.VISIBLE
        }

        /**
         * countText is made INVISIBLE rather than GONE, so it keeps its space in the layout while
         * the spinner shows; valueText gets decoded text in the primary colour, and its visibility
         * is left unchanged.
         */
        fun showLoading() {
            val holder = binding as ProgressValueBinding
            holder.countText.visibility = View.INVISIBLE
            val b2 = binding
            val holder2 = b2 as ProgressValueBinding
            holder2.progressBar.visibility = View.VISIBLE
            val emptyBuf = ByteArray(0)
            val enc = StringDecoder.decode(emptyBuf, 100)
            holder.valueText.text = enc
            val resources = holder.valueText.resources
            val colorRes = R.color.primaryTextColor
            val color = ResourcesCompat.getColor(resources, colorRes, null)
            holder.valueText.setTextColor(color)
        }

        /**
         * Hides the spinner and shows decoded text in valueText coloured textRed; when
         * showingDelay is off, countText is passed to ViewCalls.setTextVisibility with View.GONE
         * instead of being filled.
         */
        fun showDelayResult(host: RankedItem) {
            val b = binding
            val holder = b as ProgressValueBinding
            if (showingDelay) {
                val point = ByteArray(0)
                val dec = TextCipher.decrypt(point, 245)
                holder.countText.text = dec
                holder.countText.visibility = View.VISIBLE
                val b2 = binding
                val holder2 = b2 as ProgressValueBinding
                // For the negative ranks that bindData sends here, colorForDelay returns textRed.
                val color = colorForDelay(host.rank, holder2.countText)
                holder2.countText.setTextColor(color)
            } else {
                val b3 = binding
                val holder3 = b3 as ProgressValueBinding
                ViewCalls.setTextVisibility(ByteArray(0), 218, holder3.countText, View.GONE)
            }
            holder.progressBar.visibility = View.GONE
            holder.valueText.text = StringDecoder.decode(ByteArray(0), 34)
            val resources = holder.valueText.resources
            val colorRes = R.color.textRed
            val color2 = ResourcesCompat.getColor(resources, colorRes, null)
            holder.valueText.setTextColor(color2)
            holder.valueText.visibility = View.VISIBLE
        }
    }
}
