/*
 * Builds the home header screen of a cleanup flow. initData creates one DocumentCleaner that wraps
 * a single InstalledAppsScanner, observes its queue with a HomeStateObserver, and registers it
 * with the shared TaskRegistry once a runtime permission check passes. bindHeader switches the
 * header between the empty state and a size readout. Taps on the header text and result area share
 * one listener that branches on clickState: it stops the registered task, hands the found sections
 * to another scene, or requests permission and then registers the cleaner.
 */
package app.scenes.init

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ads.gate.RouteNavigator
import app.ads.gate.setDebouncedClick
import app.base.cache.DataCache
import app.context.getResources2
import app.debug.cache.EventDispatcher
import app.embed.codec.StringDecoder
import app.embed.outline.Outlines
import app.feed.callback.CommonUtils
import app.inventory.task.InstalledAppsScanner
import app.junk.clean.DocumentCleaner
import app.model.MediaQueue
import app.model.Section
import app.model.Slot
import app.scenes.R
import app.shell.util.PermissionRequester
import app.task.dispatch.registry.TaskRegistry
import app.ui.databinding.home.HomeBinding
import app.util.files.FileUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import ui.fragment.base.BaseFragment

class AutoGpsDialogFragment : BaseFragment<HomeBinding, SceneViewModel>() {

    val modelLazy by lazy {
        app.guide.overlay.LottieOverlay()
    }
    /**
     * Created in initData. The null checks in the click listener cover taps that arrive before it
     * exists.
     */
    var scenesModel: DocumentCleaner? = null
    /**
     * This is only read in this class. When it is null, both the header path and the clean button
     * collect no sections.
     */
    var sceneData: Slot? = null
    /**
     * The starting value of -1 sends header taps to the permission-and-start branch of the
     * listener.
     */
    var clickState = -1

    // 101: a scan is running and gets stopped; 102: results are shown and get cleaned
    val clickListener = View.OnClickListener {
        when (clickState) {
            101 -> {
                if (scenesModel != null) {
                    // The task is looked up in the registry by the cleaner's priority, not taken
                    // from scenesModel directly. If nothing is stored under that key, the cast
                    // yields null and accepting is left unchanged.
                    val foregroundTasks =
                        TaskRegistry.getInstance().tasks
                    val task =
                        foregroundTasks[scenesModel!!.priority] as DocumentCleaner?
                    task?.accepting?.set(false)
                }
            }
            102 -> {
                if (it == mBinding.headerActionText) {
                    EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 10))
                } else if (it == mBinding.resultLayout) {
                    EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 60))
                }

                // Each section is kept, but only its items' sizeBytes are summed. A section with
                // null items adds 0. For example, items of 300 and 200 bytes plus a section with
                // null items give totalSize 500 with three sections collected.
                val sections = mutableListOf<Section>()
                var totalSize = 0L
                sceneData?.payload?.items?.forEach { item ->
                    totalSize += item.items?.sumOf { it.sizeBytes } ?: 0L
                    sections.add(item)
                }
                // If nothing measurable was found, or sceneData is null, the tap does nothing and
                // no scene opens.
                if (totalSize <= 0L) {
                    return@OnClickListener
                }
                val context = requireContext()
                // The sections are stored in the shared cache before scene 10 is opened.
                DataCache.getInstance().put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 113), sections)
                ScenesManager.getInstance().openScene(context, 10)
            }
            else -> {
                if (it == mBinding.headerActionText) {
                    EventDispatcher.onNotice(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 217))
                } else if (it == mBinding.resultLayout) {
                    EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 206))
                }
                // The callback reports whether access was granted. On refusal nothing is
                // registered. On success the same cleaner instance is handed to the registry
                // again.
                PermissionRequester.checkAndRequest(requireActivity()) { isOn ->
                    if (!isOn) {
                        return@checkAndRequest
                    }
                    if (scenesModel != null) {
                        TaskRegistry.getInstance().addTask(scenesModel!!)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_home_header
    }

    override fun getViewModel(): SceneViewModel {
        return ViewModelProvider(
            requireActivity(),
            SceneViewModelFactory()
        ).get(SceneViewModel::class.java)
    }

    /**
     * Each call builds a fresh cleaner and replaces scenesModel, so observers and registry entries
     * refer to whichever instance was current when they were set up.
     */
    override fun initData() {
        val tasks = mutableListOf<InstalledAppsScanner>()
        tasks.add(InstalledAppsScanner())

        val builder = DocumentCleaner.Builder()
        builder.setPriority(1)
        builder.setItems(tasks)
        builder.callback = null
        scenesModel = DocumentCleaner(builder)
        scenesModel!!.queue?.observe(
            this,
            HomeStateObserver(this)
        )

        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 184))

        // Posting defers the permission check to a later pass of the view's message queue, after
        // initData has returned.
        mBinding.settingsButton.post {
            val activity = requireActivity()
            if (ContextCompat.checkSelfPermission(
                    activity,
                    StringDecoder.decode(byteArrayOf(), 225)
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (scenesModel != null) {
                    TaskRegistry.getInstance().addTask(scenesModel!!)
                }
            } else {
                // Without the permission, the empty state is shown first. Its action text is then
                // overwritten with a different string.
                showEmptyState()
                mBinding.headerActionText.text = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 39)
            }
        }
    }

    /**
     * This repeats the toolbar setup from onCreateRootView. The settings button gets a click
     * handler but is then hidden.
     */
    override fun initView() {
        mBinding.toolbarLayout.toolbar.navigationIcon = null
        mBinding.toolbarLayout.toolbar.title = getResources2().getText(R.string.app_name)
        mBinding.toolbarLayout.toolbar.setTitleTextColor(
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 87))
        )
        mBinding.settingsButton.setDebouncedClick {
            EventDispatcher.onNotice(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 148))
            RouteNavigator.navigateWithPath(requireContext(), o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 86))
        }
        mBinding.settingsButton.isVisible = false
        mBinding.cleanButton.setDebouncedClick {
            // Unlike the header path, this collects no sizes and navigates even when the list is
            // empty.
            val items = mutableListOf<Section>()
            if (sceneData != null) {
                sceneData!!.payload?.items?.let {
                    items.addAll(it)
                }
            }
            DataCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 48), items)
            RouteNavigator.navigateWithPath(
                requireContext(),
                StringDecoder.decode(byteArrayOf(), 177)
            )
        }
        mBinding.headerActionText.setDebouncedClick(clickListener)
        mBinding.resultLayout.setDebouncedClick(clickListener)
    }

    override fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The base call must come first, because every binding access below depends on it.
        val ret = super.onCreateRootView(inflater, container)
        mBinding.toolbarLayout.toolbarRoot.setBackgroundResource(android.R.color.transparent)
        mBinding.toolbarLayout.toolbar.navigationIcon = null
        mBinding.toolbarLayout.toolbar.title = getResources2().getText(R.string.app_name)
        mBinding.toolbarLayout.toolbar.setTitleTextColor(
            Color.parseColor(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 107))
        )
        mBinding.shortcutButton.setDebouncedClick {
            // The same decoded value is passed to newParamMap and is also stored under a second
            // key before the event is reported.
            val accId = StringDecoder.decode(byteArrayOf(), 111)
            val params = Outlines.newParamMap(byteArrayOf(), 217, accId)
            params.put(StringDecoder.decode(byteArrayOf(), 74), accId)
            Outlines.reportEvent(byteArrayOf(), 254, EventDispatcher, params)
            RouteNavigator.navigateWithParam(
                requireContext(),
                StringDecoder.decode(byteArrayOf(), 91),
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 21)
            )
        }
        return ret
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The size texts become INVISIBLE rather than GONE, so they keep their layout space.
     */
    fun showEmptyState() {
        mBinding.emptyLayout.visibility = View.VISIBLE
        mBinding.resultLayout.visibility = View.GONE
        mBinding.headerActionText.text = StringDecoder.decode(byteArrayOf(), 251)
        mBinding.headerBackground.background = CommonUtils.getDrawableById(R.drawable.bg_header_normal)
        mBinding.sizeValueText.visibility = View.INVISIBLE
        mBinding.sizeUnitText.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Shows the found size in the header, or the empty state when nothing was found.
         */
        @JvmStatic
        fun bindHeader(home: AutoGpsDialogFragment, media: MediaQueue?) {
            // The size comes from media.version, and a null queue counts as 0. For example,
            // version 1536 is split into a value and a unit by the two FileUtils calls below.
            val count: Long = if (media == null) 0 else media.version
            if (count == 0L) {
                // Resetting clickState to -1 makes the next header tap request permission and
                // start the task again.
                home.clickState = -1
                home.showEmptyState()
            } else {
                home.mBinding.emptyLayout
                    .visibility = View.GONE
                home.mBinding.resultLayout.visibility = View.VISIBLE
                home.mBinding.resultTitleText.text = StringDecoder.decode(byteArrayOf(), 70)
                home.mBinding.resultTitleText
                    .setTextColor(Color.parseColor(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 132)))
                home.mBinding.cleanButton.text = StringDecoder.decode(byteArrayOf(), 111)
                home.mBinding.sizeValueText.text = FileUtils.formatSizeValue(count)
                home.mBinding.sizeUnitText.text = FileUtils.getSizeUnit(count)
                home.mBinding.headerBackground.background =
                    CommonUtils.getDrawableById(R.drawable.bg_header_scan)
                home.mBinding.sizeValueText.visibility = View.VISIBLE
                home.mBinding.sizeUnitText.visibility = View.VISIBLE
            }
        }
    }
}
