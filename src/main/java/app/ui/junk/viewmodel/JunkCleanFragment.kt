/*
 * Runs a junk-clean scene in three phases. observeVisibility hides the size views, writes the
 * scene subtitle and plays the animation once. observeProgress mounts a TaskFragment into
 * task_layout and plays the animation. observeState shows the size views, loops the animation and
 * runs the cleanup task, then plays a closing animation at the last item. JunkViewModel holds the
 * items and the size shown through sizeLiveData. The binding is always cast to ClearButtonListener
 * and mModel to ScenesViewModel.
 */
package app.ui.junk.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.timeout.TimedCache
import app.util.files.FileUtils
import app.core.ui.widget.text.span.SpanHelper
import app.runtime.strings.codec.impl.StringDecoder
import app.runtime.text.builder.BuilderHelper
import app.model.TriConsumer
import app.model.MediaItem2
import app.model.ValueConsumer
import ui.fragment.base.ObservableViewModel
import app.ui.scenes.R
import app.ui.binding2.ClearButtonListener
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import scenes.task.view.TaskFragment
import app.crashreport.FragmentNavigator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import androidx.databinding.ViewDataBinding

// junk-clean scenes fragment. shows how much junk the scanner found and animates the cleanup.
class JunkCleanFragment : LottieFragment<ViewDataBinding, ObservableViewModel>() {
    /**
     * receives every state passed to setPlaying; while null the state is dropped.
     */
    var resultCallback: ValueConsumer<Boolean>? = null

    override fun setPlaying(state: Boolean) {
        resultCallback?.accept(state)
    }

    /**
     * scoped to this fragment's own store, while getViewModel uses the activity's store, so the
     * ScenesViewModel is shared with other fragments of the same activity.
     */
    val junkViewModel: JunkViewModel by lazy {
        ViewModelProvider(viewModelStore, LocationViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun getViewModel(): ObservableViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    /**
     * as? gives null when the cached entry is missing or not a List, and setItems then gets null;
     * the element type is not checked at runtime.
     */
    override fun initData() {
        junkViewModel.setItems(
            TimedCache.getInstance().get(StringDecoder.decode(byteArrayOf(), 86)) as? List<MediaItem2>
        )
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()

        // bound to viewLifecycleOwner, so updates stop when the view is destroyed; the number and
        // its unit go to separate views.
        junkViewModel.sizeLiveData.observe(viewLifecycleOwner, Observer { size ->
            (mBinding as ClearButtonListener).sizeView.text = FileUtils.formatSizeValue(size)
            (mBinding as ClearButtonListener).unitView.text = FileUtils.getSizeUnit(size)
        })
    }

    /**
     * the header gets styled text, and the toolbar shows the config's subtitleText with its
     * navigation icon removed.
     */
    override fun initView() {
        val styledInfoText = SpanHelper.create(
            StringDecoder.decode(byteArrayOf(), 67),
            emptyArray(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 182))
        )
        (mBinding as ClearButtonListener).includeHeaderBinding.firstText.text = styledInfoText

        (mModel as ScenesViewModel).adLoaded.observe(this, VisibilityObserver<Boolean>(this))

        (mBinding as ClearButtonListener).watchTipBinding.backgroundView.setBackgroundResource(android.R.color.transparent)
        (mBinding as ClearButtonListener).watchTipBinding.toolbar.apply {
            setTitle((mModel as ScenesViewModel).sceneConfig.subtitleText)
            navigationIcon = null
        }
    }

    override fun observeVisibility(callback: ValueConsumer<Boolean>) {
        (mBinding as ClearButtonListener).sizeView.visibility = View.GONE
        (mBinding as ClearButtonListener).unitView.visibility = View.GONE
        (mBinding as ClearButtonListener).footerView.visibility = View.GONE

        // value and unit are joined with no separator, unlike the split views in initObserver.
        val sizeText = FileUtils.formatSizeValue(junkViewModel.totalSize) +
            FileUtils.getSizeUnit(junkViewModel.totalSize)
        val sceneConfig = (mModel as ScenesViewModel).sceneConfig
        // with detail enabled the text is built around sizeText; otherwise a fixed decoded text is
        // used and the size is not shown.
        val description = if (ScenesManager.getInstance().isDetailEnabled()) {
            val builder = StringBuilder()
            BuilderHelper.appendDecoded(byteArrayOf(), 247, builder, sizeText)
            BuilderHelper.toDecodedString(byteArrayOf(), 193, builder)
        } else {
            o0Ooo00.oo00ooO0(byteArrayOf(), 182)
        }
        // written before the animation starts, so the scene already carries the new subtitle.
        sceneConfig.subtitle = description

        (mModel as ScenesViewModel).playSceneOnce((mBinding as ClearButtonListener).animationView, callback)
    }

    override fun observeProgress(callback: ValueConsumer<Boolean>) {
        (mBinding as ClearButtonListener).sizeView.visibility = View.GONE
        (mBinding as ClearButtonListener).unitView.visibility = View.GONE
        (mBinding as ClearButtonListener).footerView.visibility = View.GONE

        // the result is discarded here; observeState calls buildUiState again and passes that list
        // to runTask.
        junkViewModel.buildUiState()
        FragmentNavigator.switchFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )

        (mModel as ScenesViewModel).playSceneAnimation((mBinding as ClearButtonListener).animationView, callback)
    }

    override fun observeState(callback: ValueConsumer<Boolean>) {
        (mBinding as ClearButtonListener).sizeView.visibility = View.VISIBLE
        (mBinding as ClearButtonListener).unitView.visibility = View.VISIBLE
        (mBinding as ClearButtonListener).footerView.visibility = View.VISIBLE

        (mModel as ScenesViewModel).playSceneLoop((mBinding as ClearButtonListener).animationView, callback)

        // the closing animation fires when index >= total - 1; with total 5 that is index 4, and
        // with total 0 the bound is -1, so the first callback already fires it.
        val items = junkViewModel.buildUiState()

        (mModel as ScenesViewModel).runTask(items, TriConsumer { total, index, cleaned ->
            // the last item has been reached: switch to the closing animation
            if (index >= total - 1) {
                (mModel as ScenesViewModel).playSceneOnceSimple((mBinding as ClearButtonListener).animationView, callback)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_junk
    }

    companion object {
        /**
         * runs once when the class is initialised; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 146)
        }

        /**
         * throws ClassCastException if the binding is not a ClearButtonListener.
         */
        fun bindingOf(fragment: JunkCleanFragment) = fragment.mBinding as ClearButtonListener
    }
}
