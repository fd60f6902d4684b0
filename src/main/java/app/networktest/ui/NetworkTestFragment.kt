/*
 * A network speed test screen that shows the connection name and a live speed readout driven by a
 * Lottie header, then stores the final speed in the shared scene configuration. initData asks
 * NetworkData to load connection info, and initObserver binds that info and the test's progress
 * stream to the header views. observeState resets the animation, marks the test as running, shows
 * a TaskFragment and hands a group of three named actions to ScenesViewModel.runTask. When runTask
 * reports the last step, the scene animation plays and the callback fires. setPlaying then formats
 * the final speed and calls finishCallback; isRunning tells onDestroyView whether the test was cut
 * short.
 */
package app.networktest.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.embed.codec.TextDecrypt
import app.model.TriConsumer
import app.model.ValueConsumer
import app.network.data.NetworkData
import app.scenes.R
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ui.binding2.LottieHeaderBinding
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.crashreport.FragmentNavigator
import app.shell.util.Logger2
import app.ui.toast2.ToastUtils
import app.util.files.FileUtils
import app.core.ui.widget.text.span.SpanHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import scenes.task.view.TaskFragment
import app.network.result.ResultWrapper
import ui.fragment.base.ObservableViewModel
import androidx.databinding.ViewDataBinding

/**
 * @Description: 测试-网络测速
 */
class NetworkTestFragment : LottieFragment<ViewDataBinding, ObservableViewModel>() {
    /**
     * This ViewModel is scoped to this fragment, while getViewModel below returns a
     * ScenesViewModel scoped to the activity and shared with other screens.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory())
            .get(NetworkTestViewModel::class.java)
    }

    private val networkViewModel by viewModelLazy

    /**
     * This is called at the end of setPlaying with its isFinish flag; while it is null, that step
     * is skipped.
     */
    var finishCallback: ValueConsumer<Boolean>? = null

    /**
     * The cast holds only while the inflated layout produces a LottieHeaderBinding; any other
     * layout throws here.
     */
    val binding: LottieHeaderBinding
        get() = mBinding as LottieHeaderBinding

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun getViewModel(): ObservableViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // The result arrives later through connectInfoData, which initObserver observes, so the
        // name text updates once loading completes.
        NetworkData.getInstance().loadConnectInfo()
    }

    override fun initObserver() {
        super.initObserver()
        // A null ConnectInfo clears the name instead of leaving the previous one.
        NetworkData.getInstance().connectInfoData.observe(viewLifecycleOwner, Observer { info: ConnectInfo? ->
            binding.nameText.text = info?.name ?: ""
        })
        networkViewModel.progressLiveData.observe(
            viewLifecycleOwner,
            object : Observer<ResultWrapper<Long>?> {
                override fun onChanged(data: ResultWrapper<Long>?) {
                    if (data != null) {
                        if (data.status == 0) {
                            // A status-0 result with a null value is shown as zero bytes.
                            val size: Long = data.value ?: 0
                            val fileUtils = FileUtils
                            val sizeStr = fileUtils.formatSizeValue(size)
                            val unit = fileUtils.getSizeUnit(size)
                            binding.descText.text = "$sizeStr$unit" + TextDecrypt.decrypt(byteArrayOf(), 82)
                            binding.actionText.text = TextDecrypt.decrypt(byteArrayOf(), 213)
                            // speeds above 26214400 are capped
                            val currentProgress =
                                19 * (if (size <= 26214400) size * 1.0f / 26214400 else 1.0f) + 33
                            // The divisor matches the max frame set in observeState, so the frame
                            // number becomes a 0–1 fraction; 42.5 / 69 is about 0.616.
                            val progress: Float = currentProgress / 69
                            Logger2.logDebug(
                                TextDecrypt.decrypt(byteArrayOf(), 5),
                                TextDecrypt.decrypt(byteArrayOf(), 188) + currentProgress +
                                        Base64Decrypt.decrypt(byteArrayOf(), 221) + progress
                            )
                            binding.headerLottie.progress = progress
                        } else {
                            // A non-zero status shows a toast and leaves the header and texts as
                            // they were.
                            ToastUtils.show(Base64Decrypt.decrypt(byteArrayOf(), 5))
                        }
                    }
                }
            })
    }

    override fun initView() {
        val fillContent = SpanHelper.create(
            Base64Decrypt.decrypt(byteArrayOf(), 115),
            arrayOf<String>(),
            Color.parseColor(Base64Decrypt.decrypt(byteArrayOf(), 121))
        )
        // The status-0 branch in initObserver overwrites this text on each speed update.
        binding.actionText.text = Base64Decrypt.decrypt(byteArrayOf(), 121)
        binding.headerInclude.firstText.text = fillContent
        (mModel as ScenesViewModel).adLoaded.observe(this, VisibilityObserver<Boolean>(this))
        binding.watchTip.backgroundView.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.watchTip.toolbar
        toolbar.title = (mModel as ScenesViewModel).getSceneConfig().subtitleText
        // With no navigation icon, the toolbar gives no back control from this screen.
        toolbar.navigationIcon = null
    }

    override fun observeVisibility(visibilityAction: ValueConsumer<Boolean>) {
        // The view is always reported visible, with no condition.
        visibilityAction.accept(true)
    }

    override fun onDestroyView() {
        // The notice is sent only when the view is torn down before runTask reports its final
        // step, which clears isRunning.
        if (networkViewModel.isRunning) {
            EventDispatcher.onNotice(Base64Decrypt.decrypt(byteArrayOf(), 143))
        }
        super.onDestroyView()
    }

    override fun observeState(callback: ValueConsumer<Boolean>) {
        // Any running animation is stopped and the range is fixed to 0–69 before progress updates
        // start mapping speed onto it.
        binding.headerLottie.cancelAnimation()
        binding.headerLottie.setMinAndMaxFrame(0, 69)
        networkViewModel.progress.setValue(0.0f)
        // Each NamedAction lambda builds its work on demand; runTask receives the group and
        // reports steps back through the TriConsumer below.
        val coroutine3 = ItemGroup(
            TextDecrypt.decrypt(byteArrayOf(), 44), "", arrayListOf(
                NamedAction(TextDecrypt.decrypt(byteArrayOf(), 107), { networkViewModel.taskDataCoroutine2() }),
                NamedAction(TextDecrypt.decrypt(byteArrayOf(), 196), { TaskDataCoroutine(networkViewModel, viewLifecycleOwner) }),
                NamedAction(TextDecrypt.decrypt(byteArrayOf(), 240), { DelayProgressCoroutine(networkViewModel) })
            )
        )
        EventDispatcher.onNotice(TextDecrypt.decrypt(byteArrayOf(), 94))
        // This must be set before the task starts, so that leaving the screen mid-test is detected
        // in onDestroyView.
        networkViewModel.isRunning = (true)
        binding.contentFrame.visibility = View.VISIBLE
        FragmentNavigator.switchFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        (mModel as ScenesViewModel).runTask(coroutine3, object : TriConsumer<Int, Int, Boolean> {
            override fun accept(max: Int, current: Int, isFinished: Boolean) {
                Logger2.logDebug(
                    Base64Decrypt.decrypt(byteArrayOf(), 0),
                    Base64Decrypt.decrypt(byteArrayOf(), 186) + max +
                            TextDecrypt.decrypt(byteArrayOf(), 188) + current +
                            TextDecrypt.decrypt(byteArrayOf(), 127) + isFinished
                )
                // This fires on the last step, counted from zero; for example, with max 3 it fires
                // when current reaches 2. It clears isRunning, then reports true.
                if (current >= max - 1) {
                    (mModel as ScenesViewModel).playSceneOnceSimple(
                        binding.headerLottie,
                        callback
                    )
                    networkViewModel.isRunning = false
                    callback.accept(true)
                }
            }
        })
    }

    /**
     * Playback is delegated to the shared ScenesViewModel, which drives the header animation and
     * signals the callback.
     */
    override fun observeProgress(callback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playSceneAnimation(binding.headerLottie, callback)
    }

    override fun setPlaying(isFinish: Boolean) {
        val result = networkViewModel.progressLiveData.value
        // Before any progress result exists, the speed is taken as zero.
        val currentSpeed: Long = result?.value ?: 0L
        val fileUtils = FileUtils
        val speedStr = fileUtils.formatSizeValue(currentSpeed)
        val unit = fileUtils.getSizeUnit(currentSpeed)
        (mModel as ScenesViewModel).getSceneConfig()
            .title = "$speedStr$unit" + Base64Decrypt.decrypt(byteArrayOf(), 183)
        // The first matching branch wins, so the bands are 51200, 307200, 1048576 and 10485760
        // bytes. For example, 500000 falls in the third band.
        val level = when {
            currentSpeed < 50 * 1024 -> Base64Decrypt.decrypt(byteArrayOf(), 250)
            currentSpeed < 50 * 6 * 1024 -> Base64Decrypt.decrypt(byteArrayOf(), 251)
            currentSpeed < 1024 * 1024 -> Base64Decrypt.decrypt(byteArrayOf(), 122)
            currentSpeed < 10 * 1024 * 1024 -> Base64Decrypt.decrypt(byteArrayOf(), 157)
            else -> TextDecrypt.decrypt(byteArrayOf(), 206)
        }
        (mModel as ScenesViewModel).getSceneConfig().subtitleText =
            TextDecrypt.decrypt(byteArrayOf(), 141) + level + TextDecrypt.decrypt(byteArrayOf(), 197)

        (mModel as ScenesViewModel).getSceneConfig().title = currentSpeed.toString()
        (mModel as ScenesViewModel).getSceneConfig().subtitleText = networkViewModel.totalLiveData.value.toString()
        // This runs after the scene config has been updated, so the callback sees the final title
        // and subtitle.
        finishCallback?.accept(isFinish)
    }
}
