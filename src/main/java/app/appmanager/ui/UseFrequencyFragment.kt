/*
 * Shows the view model's selected entries in a RecyclerView and reorders them on request. onCreate
 * fetches the activity-scoped view model, which must be in place before onActivityCreated observes
 * it. Each selectedItems emission builds a new adapter over that same set object and publishes it
 * in pageViews[1], so sortItems reorders the view model's set in place. Changes to
 * pageVisitedState choose a sort order, changes to lastQuery go to a search observer, and
 * submitItems replaces the adapter's data.
 */
package app.appmanager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.embed.codec.StringDecoder
import app.events.AnalyticsTracker
import app.model.media.FileEntry
import app.reader.model.store.ReaderState
import app.util.TextUtil
import net.sandroidsh.rxctseasy.zq.R

class UseFrequencyFragment() : Fragment() {
    /**
     * It is scoped to the activity, so other fragments of the same activity see the same state.
     */
    lateinit var viewModel: ReaderState
    private lateinit var adapter: AppManagerAdapter
    private var recyclerView: RecyclerView? = null
    /**
     * After the first emission this is the view model's own set, not a copy.
     */
    private var items: MutableSet<FileEntry> = mutableSetOf()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectedItems.observe(
            viewLifecycleOwner,
            Observer<MutableSet<FileEntry>> {
                items = viewModel.selectedItems.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(items, requireActivity(), false)
                // Slot 1 holds this page's adapter so code outside the fragment can reach it, and
                // each new emission replaces it.
                viewModel.pageViews[1] = adapter
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter

                adapter.notifyDataSetChanged()
                // Check events on this page are ignored; submitItems later installs a different
                // listener.
                adapter.setListener(EmptyAdapterListener())
            })

        // Both checks run on every change, so when pages 1 and 2 are both marked visited the items
        // are sorted twice and the second order wins.
        viewModel.pageVisitedState.observe(viewLifecycleOwner, Observer<MutableMap<Int, Boolean>> {
            if (viewModel.pageVisitedState.value?.get(1) == true) {
                sortItems(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 153))
            }
            if (viewModel.pageVisitedState.value?.get(2) == true) {
                sortItems(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 77))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is expected to provide these views
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        viewModel = ViewModelProvider(requireActivity()).get(ReaderState::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_use_frequency,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()

        // onResume can run several times for one view; clearing first keeps a single search
        // observer instead of adding one per resume.
        viewModel.lastQuery.removeObservers(viewLifecycleOwner)
        viewModel.lastQuery
            .observe(viewLifecycleOwner, SearchFilterObserver<String>(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The adapter must already exist from a selectedItems emission; otherwise reading the lateinit
     * property throws.
     */
    fun submitItems(apps: MutableSet<FileEntry>) {
        AnalyticsTracker.setUserId(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 166))
        adapter.updateApps(apps)
        adapter.setListener(SilentPageListener())
    }

    // Re-orders the shown items in the given direction and refreshes the list
    private fun sortItems(sort: String) {
        // An empty set returns at once, with no refresh.
        if (items.isNotEmpty()) {
            // A key that matches neither decoded value leaves the order unchanged.
            when (sort) {
                StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 126),
                -> {
                    var list: MutableList<FileEntry> = ArrayList()
                    // Sorts a copy, then refills the same set object that was passed to the
                    // adapter, so the refresh shows the new order.
                    val sort1 = items.sortedWith(ItemValueAscComparator())
                    list = sort1 as MutableList<FileEntry>
                    items.clear()
                    items.addAll(list)
                    adapter.notifyDataSetChanged()
                }

                StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 3),
                -> {
                    var list1: MutableList<FileEntry> = ArrayList()
                    val sort1 = items.sortedWith(ItemValueDescComparator())
                    list1 = sort1 as MutableList<FileEntry>
                    items.clear()
                    items.addAll(list1)
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }


}
