/*
 * Builds a card holding a vertical RecyclerView of ScenesLandingBase items. createView runs once,
 * from the base constructor: it inflates and binds the layout, then wires in a BinderRegistry
 * whose LandingGuideDelegate sends clicks to ItemClickListener2. updateItems later replaces the
 * data and redraws the whole list.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import net.sandroidsh.rxctseasy.zq.R
import core.module.cleanup.binding.TxRecommendBinding as ScanHeaderBinding
import app.scenes.guide.ScenesLandingBase
import app.scene.delay.LandingGuideDelegate
import app.binder.core.BinderRegistry

class ScanHeaderAdapterHolder(context: Context) : ScanHeaderHolderBase<List<ScenesLandingBase>>(context) {
    lateinit var binding: ScanHeaderBinding

    lateinit var adapter: BinderRegistry

    override fun createView(context: Context): View {
        run {
            rootView = (LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false))
            binding = DataBindingUtil.bind(rootView)!!
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the card spans its
            // parent and grows with the list.
            val params = RelativeLayout.LayoutParams(-1, -2)
            rootView.layoutParams = params
            val view = binding.recyclerView
            adapter = BinderRegistry()
            val itemDelegate = LandingGuideDelegate()
            itemDelegate.itemClickListener = ItemClickListener2(this)
            adapter.register(ScenesLandingBase::class, itemDelegate)
            // 1 is LinearLayoutManager.VERTICAL, with the layout not reversed.
            val layoutManager = LinearLayoutManager(context, 1, false)
            layoutManager.orientation = 1
            view.layoutManager = layoutManager
            view.adapter = adapter
            return rootView
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateItems(context: Context, items: Any) {
        // This cast is unchecked: a value that is not a List throws ClassCastException here, but
        // element types are not checked.
        val list = items as List<ScenesLandingBase>
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }
}
