/*
 * Builds a collapsible cleanup section: createView inflates the container layout, binds it, and
 * wires two vertical lists, each driven by its own BinderRegistry (category entries in the
 * expanded list, envelopes in the junk list). Tapping the expand toggle flips expandState, whose
 * observer swaps the arrow icon and shows or hides the expanded list. setChildAdapterForType later
 * attaches a Section to matching envelopes and refreshes the junk list. createView must run before
 * any other use, because binding and both registries are lateinit and set only there.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.AppComponentHolder
import app.ui.border.SizedColorDrawable
import app.binder.core.BinderRegistry
import app.context.getResources2 as appResources
import app.cleanup.adapter.CleanupMenuAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.cleanup.model.CleanupEntry
import app.cleanup.model.Envelope
import app.cleanup.model.Profile
import app.cleanup.res.R
import core.module.cleanup.binding.TxJunkContainerBinding as JunkContainerBinding
import app.model.Section
import kotlin.properties.Delegates

class CleanupJunkSection(
    context: Context,
    var onToggle: () -> Unit,
    var onExpandChanged: (Boolean, CleanupEntry) -> Unit,
    var onItemClick: (Envelope) -> Unit
) : ScanHeaderHolderBase<Any>(context) {

    lateinit var binding: JunkContainerBinding

    lateinit var expandedAdapter: BinderRegistry
    lateinit var junkListAdapter: BinderRegistry

    var junkItems: ArrayList<CleanupEntry> = ArrayList()
    var headerAdapter: Profile? = null
    var sectionType: Int = 0

    /**
     * The observer runs only on later assignments, never for the initial true, so the layout's own
     * initial arrow and visibility hold until the first toggle.
     */
    private var expandState: Boolean by Delegates.observable(initialValue = true, onChange = { _, _, new ->
        if (new) {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            binding.expandedList.visibility = View.VISIBLE
        } else {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.expandedList.visibility = View.GONE
        }
    })

    override fun createView(context: Context): View {
        rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        val layoutParams = RelativeLayout.LayoutParams(-1, -2)
        rootView.layoutParams = layoutParams
        binding = DataBindingUtil.bind(rootView)!!
        expandedAdapter = BinderRegistry()
        junkListAdapter = BinderRegistry()
        
        // Each registry picks the binder by item class, so CleanupEntry items render through
        // JunkClassifyAdapter and Envelope items through CleanupMenuAdapter.
        val expandedItemBinder = JunkClassifyAdapter()
        expandedItemBinder.itemClickListener = ToggleListener(this)
        expandedAdapter.register(CleanupEntry::class, expandedItemBinder)
        
        val junkListItemBinder = CleanupMenuAdapter()
        junkListItemBinder.itemClickListener = ItemClickListener(this)
        junkListAdapter.register(Envelope::class, junkListItemBinder)
        
        setupRecycler(binding.expandedList, expandedAdapter)
        setupRecycler(binding.junkList, junkListAdapter)
        
        binding.expandToggle.setOnClickListener { expandState = !expandState }
        binding.titleView.setOnClickListener { onToggle() }
        binding.titleView.text = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 51)
        binding.titleView.alpha = 0.5f
        // Set after setOnClickListener because attaching a listener makes the view clickable
        // again; this order leaves the title disabled.
        binding.titleView.isClickable = false
        return rootView
    }

    /**
     * Every envelope whose type matches gets the same Section; if none match, only the full
     * refresh happens.
     */
    fun setChildAdapterForType(type: Int, adapter: Section) {
        (junkListAdapter.items as List<Envelope>).forEach {
            if (type == it.type) {
                it.meta = adapter
            }
        }
        junkListAdapter.notifyDataSetChanged()
    }

    fun setupRecycler(recyclerView: RecyclerView, adapter: BinderRegistry) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        // 1 is the vertical orientation, drawing dividers between rows.
        val decoration = DividerItemDecoration(recyclerView.context, 1)
        val resources = AppComponentHolder.baseAppComponent.application.resources
        // 1dp converted to pixels
        val px = (resources.displayMetrics.density * 1.0f + 0.5f).toInt()
        val drawable = SizedColorDrawable(px)
        drawable.color = androidx.core.content.res.ResourcesCompat.getColor(appResources(), R.color.cleanup_divider, null)
        decoration.setDrawable(drawable)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
    }
}
