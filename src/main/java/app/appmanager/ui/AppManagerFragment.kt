/*
 * Lists installed apps that are not yet cached, with their count and total size, and keeps that
 * list in step with package events. loadApps reads AppUsageStats on an IO thread, filters the
 * entries on the main thread and posts them to the activity-scoped ReaderState. The selectedItems
 * observer then rebuilds the adapter and the counters. A receiver registered in onStart and
 * unregistered in onStop reloads the list or drops one entry. Sorting is driven by
 * pageVisitedState and lastQuery, and onCreate needs the activity's views to exist already.
 */
package app.appmanager.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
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
import app.base.util.device.info.AppInfo
import app.analytics.EventLogger
import app.context.getContext as getAppContext
import app.events.AnalyticsTracker
import app.cleaner.feature.cleanup.R
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.ui.loading.LoadingDialog
import app.model.media.AppUsageStats
import app.model.media.FileEntry
import app.reader.model.store.ReaderState
import app.security.text.codec.strings.StringDecoder
import app.receiver3.ActionReceiver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class AppManagerFragment : Fragment() {
    private lateinit var adapter: AppManagerAdapter
    private lateinit var searchInput: EditText
    private var appList: RecyclerView? = null
    private lateinit var receiver: AppListReceiver
    private lateinit var countText: TextView
    private lateinit var sizeText: TextView
    /**
     * Set after the first load in onActivityCreated and never reset, so onResume loads only if
     * that load has not run.
     */
    private var loaded: Boolean = false
    /**
     * Scoped to the activity in onActivityCreated, so other fragments of the same activity share
     * its state; the receiver and onResume rely on it being set.
     */
    lateinit var viewModel: ReaderState
    private var progressDialog: LoadingDialog? = null
    /**
     * After the first selectedItems emission this refers to the view model's own set, so clear and
     * addAll here change that shared object.
     */
    private var selectedApps: MutableSet<FileEntry> = mutableSetOf()

    /**
     * Inner class so it can reach the fragment's selection, adapter and text views.
     */
    inner class AppListReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            // This action rebuilds the whole list through loadApps.
            if (intent != null && intent.action == o0Ooo00.oo00ooO0(byteArrayOf(), 45)) {
                val packageName = intent.dataString
                loadApps()
            }

            // This action removes the matching app from the selection, unchecks it, and refreshes
            // the adapter and both counters.
            if (intent != null && intent.action == StringDecoder.decode(byteArrayOf(), 196)) {
                val packageName = intent.dataString
                //  已经选中的需要删除
                for (app in selectedApps) {
                    // A prefix decoded at run time plus the app key must equal the intent's full
                    // data string; only the first match is unchecked.
                    if (StringDecoder.decode(byteArrayOf(), 21) + app.key == packageName) {
                        //  check 掉
                        viewModel.selectedKeys[app.key] = false
                        adapter.updateTotalSize()
                        break
                    }
                }
                // Removes every entry that matches, using its own decoded prefix.
                selectedApps.removeIf { o0Ooo00.oo00ooO0(byteArrayOf(), 185) + it.key == packageName }
                //  重新传列表
                adapter.updateApps(selectedApps)
                //  重新刷新列表
                viewModel.pageViews[2]?.notifyDataSetChanged()
                //  更新选择数量和大小
                countText.text = selectedApps.size.toString()
                sizeText.text =
                    Formatter.formatShortFileSize(getAppContext(), adapter.totalSize.toLong())
            }
        }
    }

    /**
     * 加载应用
     */
    @SuppressLint("CheckResult")
    fun loadApps() {
        // Logs an event before each load starts.
        EventLogger.logError(StringDecoder.decode(byteArrayOf(), 161), o0Ooo00.oo00ooO0(byteArrayOf(), 36))

        //  开始加载数据
        Observable.create<List<FileEntry>> { emitter ->
            AppUsageStats.loadCache(requireContext())
            // loadCache has already run once above; it runs again here only when the installed map
            // is still empty.
            val context = requireContext()
            val installedApps = AppUsageStats.installedApps
            if (installedApps.isEmpty()) {
                AppUsageStats.loadCache(context)
            }
            val notCachedApps = ArrayList<FileEntry>()
            // Keeps only the map values whose cached flag is false.
            notCachedApps.addAll(installedApps.filterValues { !it.cached }.values)
            // Emits exactly once and completes, so onNext replaces the selection and onComplete
            // then filters it.
            emitter.onNext(notCachedApps)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The dialog is created once and reused by later loads.
                if (progressDialog == null) {
                    progressDialog = LoadingDialog(requireContext())
                }
                progressDialog?.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    // Clearing first restarts the spin from its start on every load.
                    loadingView.clearAnimation()
                    loadingView.startAnimation(spinAnimation)
                    show()
                }
            }
            .doFinally {
                // doFinally can run on the IO thread, so the dismissal is posted to the UI thread
                // and skipped once the fragment is detached.
                activity?.runOnUiThread { progressDialog?.dismiss() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ apps ->
                selectedApps.clear()
                // On error the empty handler leaves the selection and the list unchanged.
                selectedApps.addAll(apps)
            }, {}, {
                //  排除本应用和大小为 0 的应用
                val visibleApps = LinkedHashSet<FileEntry>()
                for (app in selectedApps) {
                    // Example: three entries where one is this app and one has size 0 leave one
                    // entry to post.
                    if (app.key != AppInfo.getPackageName() && app.fileSize != 0L) {
                        visibleApps.add(app)
                    }
                }
                // postValue hands the LinkedHashSet to the selectedItems observer, which rebuilds
                // the adapter from it.
                viewModel.selectedItems.postValue(visibleApps)
            })
    }

    /**
     * 重置 appList adapter
     */
    fun refreshAdapter(selectedApps: MutableSet<FileEntry>) {
        // Sets the analytics user id before the adapter is reset.
        AnalyticsTracker.setUserId(StringDecoder.decode(byteArrayOf(), 166))
        adapter.updateApps(selectedApps)
        adapter.setListener(NoOpIntCallbackA())
    }

    //region application manager methods
    private fun onPackageEvent(event: String) {
        // An empty selection is a no-op for every event.
        if (selectedApps.isNotEmpty()) {
            when (event) {
                // Sorts by size, largest first: sizes 5, 20, 10 become 20, 10, 5. Refilling the
                // set keeps that order only because the set keeps insertion order.
                StringDecoder.decode(byteArrayOf(), 223) -> {
                    var sortedList: MutableList<FileEntry> = ArrayList()
                    sortedList = selectedApps.sortedByDescending { it.fileSize } as MutableList<FileEntry>
                    selectedApps.clear()
                    selectedApps.addAll(sortedList)
                    adapter.updateApps(selectedApps)
                }
                // Same refill, smallest first: 5, 20, 10 become 5, 10, 20.
                o0Ooo00.oo00ooO0(byteArrayOf(), 234) -> {
                    var sortedList: MutableList<FileEntry> = ArrayList()
                    sortedList = selectedApps.sortedBy { it.fileSize } as MutableList<FileEntry>
                    selectedApps.clear()
                    selectedApps.addAll(sortedList)
                    adapter.updateApps(selectedApps)
                }
            }
        }
    }

    /**
     * Sorts the passed set like onPackageEvent but does not touch the adapter, so the caller
     * follows it with refreshAdapter. Any other query leaves the order unchanged.
     */
    fun filterPackages(selectedApps: MutableSet<FileEntry>, query: String) {
        if (selectedApps.isNotEmpty()) {
            when (query) {
                o0Ooo00.oo00ooO0(byteArrayOf(), 118) -> {
                    var sortedList: MutableList<FileEntry> = ArrayList()
                    sortedList = selectedApps.sortedByDescending { it.fileSize } as MutableList<FileEntry>
                    selectedApps.clear()
                    selectedApps.addAll(sortedList)
                }
                o0Ooo00.oo00ooO0(byteArrayOf(), 35) -> {
                    var sortedList: MutableList<FileEntry> = ArrayList()
                    sortedList = selectedApps.sortedBy { it.fileSize } as MutableList<FileEntry>
                    selectedApps.clear()
                    selectedApps.addAll(sortedList)
                }
            }
        }
    }
    //endregion

    private object AppChangeObserver : Observer<Boolean> {
        /**
         * Does nothing; onResume reads editing directly.
         */
        override fun onChanged(it: Boolean?) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view itself.
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so the same instance is removed.
        requireContext().unregisterReceiver(receiver)
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel =
            ViewModelProvider(requireActivity()).get(ReaderState::class.java)

        viewModel.selectedItems.observe(this.viewLifecycleOwner, object : Observer<MutableSet<FileEntry>> {
            override fun onChanged(it: MutableSet<FileEntry>?) {
                // Reads the current value rather than the parameter; a null value throws here.
                selectedApps = viewModel.selectedItems.value!!
                appList = view?.findViewById(R.id.rv_appList)
                // A new adapter is built on every emission, so the list and totals come from the
                // latest set.
                adapter = AppManagerAdapter(selectedApps, requireActivity(), true)
                countText.text = selectedApps.size.toString()
                sizeText.text =
                    Formatter.formatShortFileSize(getAppContext(), adapter.totalSize.toLong())
                // Stored so the receiver can notify this adapter after a removal.
                viewModel.pageViews[2] = adapter

                //  适配器
                appList?.layoutManager = LinearLayoutManager(requireContext())

                appList?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setListener(NoOpIntCallbackB())

                // A non-empty list clears the visited map and marks key 3, which the
                // pageVisitedState observer maps to a sort event.
                if (selectedApps.isNotEmpty()) {
                    viewModel.pageVisitedState.value?.clear()
                    viewModel.setPageVisited(3, true)
                }
            }
        })

        viewModel.pageVisitedState.observe(this.viewLifecycleOwner, object : Observer<MutableMap<Int, Boolean>> {
            override fun onChanged(it: MutableMap<Int, Boolean>?) {
                // Keys 3 and 4 each map to their own decoded event; if both are true, both sorts
                // run and the second one decides the order.
                if (viewModel.pageVisitedState.value?.get(3) == true) {
                    onPackageEvent(StringDecoder.decode(byteArrayOf(), 200))
                }

                if (viewModel.pageVisitedState.value?.get(4) == true) {
                    onPackageEvent(StringDecoder.decode(byteArrayOf(), 35))
                }
            }
        })

        viewModel.editing.observe(this.viewLifecycleOwner, AppChangeObserver)

        // The first load; setting loaded stops onResume from loading a second time.
        loadApps()
        loaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up views of the hosting activity, so its content view must be set before this
        // fragment is created; a missing view throws.
        searchInput = activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        countText = activity?.findViewById<TextView>(R.id.soft_number)!!
        sizeText = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    // region page lifecycle
    override fun onResume() {
        super.onResume()
        // Removing first stops repeated onResume calls from stacking observers.
        viewModel.lastQuery.removeObservers(viewLifecycleOwner)
        viewModel.lastQuery.observe(viewLifecycleOwner, Observer<String> { query ->
            filterPackages(selectedApps, query)
            refreshAdapter(selectedApps)
        })

        if (!loaded) {
            loadApps()
        }

        // Clears the search field while the shared editing flag is true.
        if (viewModel.editing.value == true) {
            searchInput.setText("")
        }
    }

    override fun onStart() {
        super.onStart()

        // A fresh receiver on each start; onStop unregisters this same field.
        receiver = AppListReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), 163))
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), 168))
        // Only intents that carry data with this scheme are delivered, which gives the receiver a
        // data string to match.
        intentFilter.addDataScheme(StringDecoder.decode(byteArrayOf(), 180))
        requireContext().registerReceiver(receiver, intentFilter)
    }
    //endregion

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
