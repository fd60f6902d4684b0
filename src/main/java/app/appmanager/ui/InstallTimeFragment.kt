/*
 * Shows a list of app entries from an activity-scoped view model in a RecyclerView and keeps it in
 * step with that model. The selectedItems observer builds the adapter and stores it in pageViews
 * slot 3, and later steps reuse that adapter. Sorting, search filtering and package-removal
 * broadcasts all feed their result through adapter.updateApps. The local apps field points at the
 * same set object as the view model's value, so sorting or removal here changes that shared set
 * too. The broadcast receiver is registered in onStart and unregistered in onStop, so those calls
 * must stay paired.
 */
package app.appmanager.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.toolbox.cleaner.app.R
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.model.media.FileEntry
import app.reader.model.store.ReaderState
import app.events.AnalyticsTracker
import app.receiver3.ActionReceiver
import java.util.Locale
import java.util.function.Predicate

class InstallTimeFragment : Fragment() {
    var recyclerView: RecyclerView? = null
    private var apps: MutableSet<FileEntry> = mutableSetOf()
    private lateinit var adapter: AppManagerAdapter
    /**
     * Created and registered in onStart; onStop unregisters it, so onStop relies on onStart having
     * run.
     */
    private lateinit var receiver: AppChangeReceiver
    lateinit var viewModel: ReaderState

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity lets sibling pages share selectedItems, pageViews,
        // pageVisitedState and lastQuery.
        viewModel = ViewModelProvider(requireActivity()).get(ReaderState::class.java)
        viewModel.selectedItems.observe(
            viewLifecycleOwner,
            object : Observer<Set<FileEntry>> {
                override fun onChanged(category: Set<FileEntry>) {
                    // Each emission rebuilds the adapter around the current set rather than
                    // updating the old one.
                    apps = viewModel.selectedItems.value!!
                    recyclerView = view?.findViewById(R.id.rv_appList)
                    adapter = AppManagerAdapter(
                        apps,
                        requireActivity(),
                        true
                    )
                    // Storing the adapter here lets the removal receiver notify it through the
                    // view model.
                    viewModel.pageViews[3] = adapter
                    recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                    recyclerView?.adapter = adapter
                    adapter.setListener(NoOpIntCallbackC())
                }
            })
        viewModel.pageVisitedState.observe(
            viewLifecycleOwner,
            object : Observer<Map<Int, Boolean>> {
                override fun onChanged(category: Map<Int, Boolean>) {
                    val state = viewModel.pageVisitedState.value
                    // Both checks run on every emission, so when entries 5 and 6 are both true the
                    // second sort is the one left in place.
                    if (state?.get(5) == true) {
                        sortApps(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 141))
                    }
                    if (viewModel.pageVisitedState.value?.get(6) == true) {
                        sortApps(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 96))
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }

    override fun onStop() {
        requireContext().unregisterReceiver(receiver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Dropping earlier observers first stops a new observer from piling up on each resume.
        viewModel.lastQuery.removeObservers(viewLifecycleOwner)
        viewModel.lastQuery.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(value: String) {
                    // An empty query restores the full unfiltered set.
                    if (value.isEmpty()) {
                        showApps(viewModel.selectedItems.value!!)
                        return
                    }

                    // Matching is a case-insensitive substring test in the default locale; for
                    // example, the query "map" keeps titles "Maps" and "Sitemap". The
                    // LinkedHashSet keeps the source order.
                    val filteredList = LinkedHashSet<FileEntry>()
                    for (file in viewModel.selectedItems.value!!) {
                        if (file.title.lowercase(Locale.getDefault())
                                .contains(value.lowercase(Locale.getDefault()))
                        )
                            filteredList.add(file)
                    }
                    showApps(filteredList)
                }
            })
    }

    override fun onStart() {
        super.onStart()
        receiver = AppChangeReceiver()
        // Because a data scheme is added, only intents whose data carries that scheme match.
        val filter: IntentFilter = IntentFilter()
        filter.addAction(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 37))
        filter.addAction(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 25))
        filter.addDataScheme(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 245))
        requireContext().registerReceiver(receiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The adapter must already exist from the selectedItems observer, or this lateinit access
     * throws.
     */
    fun showApps(items: MutableSet<FileEntry>) {
        AnalyticsTracker.setUserId(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 166))
        adapter.updateApps(items)
        adapter.setListener(IdlePageListener())
    }

    private fun sortApps(sortingStragety: String) {
        // An empty set returns at once, and an unmatched strategy string leaves the order
        // unchanged.
        if (apps.isEmpty()) return
        when (sortingStragety) {
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 156) -> {
                var sorted = mutableListOf<FileEntry>()
                // Sorts ascending by size, keeping ties in their old order; sizes 30, 10, 20
                // become 10, 20, 30. Clearing and refilling the same set lets other holders of it
                // see the new order.
                sorted = apps.sortedBy { appFile ->
                    appFile.size
                } as MutableList<FileEntry>
                apps.clear()
                apps.addAll(sorted)
                adapter.updateApps(apps)
            }
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 252) -> {
                var sorted = mutableListOf<FileEntry>()
                // Descending by size; sizes 30, 10, 20 become 30, 20, 10.
                sorted = apps.sortedByDescending { appFile ->
                    appFile.size
                } as MutableList<FileEntry>
                apps.clear()
                apps.addAll(sorted)
                adapter.updateApps(apps)
            }
        }
    }

    /**
     * Applies the same two orderings to the caller's set in place and leaves the adapter
     * untouched.
     */
    fun sortSet(apps: MutableSet<FileEntry>, sortingStragety: String) {
        if (apps.isEmpty()) return
        when (sortingStragety) {
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 43) -> {
                var sorted = mutableListOf<FileEntry>()
                sorted = apps.sortedBy { appFile ->
                    appFile.size
                } as MutableList<FileEntry>
                apps.clear()
                apps.addAll(sorted)
            }
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 7) -> {
                var sorted = mutableListOf<FileEntry>()
                sorted = apps.sortedByDescending { appFile ->
                    appFile.size
                } as MutableList<FileEntry>
                apps.clear()
                apps.addAll(sorted)
            }
        }
    }

    /**
     * Inner so it can reach apps, adapter and viewModel of the enclosing fragment.
     */
    inner class AppChangeReceiver() : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null) {
                val action = intent.action

                when (action) {
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 20) -> {
                        // The intent's data string is compared against each entry by
                        // PackageNameFilter. Matching entries are removed from the shared set
                        // before both the adapter and the stored page adapter are refreshed.
                        val data = intent.dataString
                        apps.removeIf(PackageNameFilter(data))
                        adapter.updateApps(apps)
                        viewModel.pageViews[3]?.notifyDataSetChanged()
                    }
                }

            }
        }
    }


}

/**
 * Builds a comparison string by prefixing a fixed string to entry.key and tests it for equality
 * with packageName. A null packageName never matches, because the concatenated string is never
 * null.
 */
class PackageNameFilter(val packageName: String?) : Predicate<FileEntry> {
    override fun test(entry: FileEntry): Boolean {
        return ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 52) + entry.key == packageName
    }

}
