/*
 * Binds rows of a RecyclerView list of StringPair items, inflating the Wi-Fi device detail row
 * layout for each one. Each row shows only the pair's second value in its name text.
 */
package app.scene.delay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.placement.StringPair
import app.ui.binding2.NameItemBinding2
import net.sandroidsh.rxctseasy.zq.R
import ui.fragment.base.BindingListAdapter

class WifiDeviceDetailAdapter : BindingListAdapter<StringPair>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return WifiDeviceDetailViewHolder(layoutInflater.inflate(R.layout.scenes_item_wifi_device_detail, parent, false))
    }

    inner class WifiDeviceDetailViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: StringPair) {
            // The pair's first value is never displayed; only second reaches the view.
            val item = data as StringPair
            (binding as NameItemBinding2).nameText.text = item.second
        }
    }
}
