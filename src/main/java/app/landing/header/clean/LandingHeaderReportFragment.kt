/*
 * Shows a cache-cleanup result screen: it sizes the cleaned amount, shows derived figures and a
 * score, and can add an animated overlay under an action button. It uses two view models: the
 * activity-scoped ScenesViewModel (mModel), which supplies the scene config and jump actions, and
 * a fragment-scoped CacheStatsViewModel, which holds the size and its formatting helpers. initData
 * seeds the size and observes sizeData, and initView reads model.unitSize, so initData must run
 * before initView. The overlay view made in initView is kept in trackedView so onDestroyView can
 * remove it.
 */
package app.landing.header.clean

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.base.ui.AppComponentHolder
import app.cache.dao.KvSpStore
import app.util.files.FileUtils
import app.guide.overlay.LottieOverlay
import app.core.scenes.R
import app.ui.binding2.MainLayoutBinding
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import app.debug.cache.EventDispatcher as NoticeEventCenter
import app.tools.strings.codec.cipher.StringCipher
import app.tools.text.helper.TextHelpers
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class LandingHeaderReportFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    /**
     * Scoped to this fragment, so it is separate from the activity-scoped ScenesViewModel returned
     * by getViewModel.
     */
    private val model by lazy {
        ViewModelProvider(this).get(CacheStatsViewModel::class.java)
    }
    /**
     * One overlay helper per fragment instance, reused for every add and remove so the view it
     * added can be found again.
     */
    val presenter by lazy {
        LottieOverlay()
    }
    /**
     * The view last returned by addAnimationView, or null before the first layout pass; passed to
     * removeFromParent before a new one is added and when the view is destroyed.
     */
    var trackedView: View? = null

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_report

    /**
     * Activity-scoped, so every fragment of the same activity gets the same ScenesViewModel; the
     * casts of mModel below expect this type.
     */
    override fun getViewModel(): ObservableViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        val cleanedSize = (mModel as ScenesViewModel).sceneConfig.cleanedSize
        // Converts through text, so a cleanedSize whose text is not a whole number throws
        // NumberFormatException here.
        val cacheExpirySeconds = cleanedSize.toString().toLong()
        model.unitSize = cacheExpirySeconds

        val prefs = KvSpStore.instance
        val storedSeconds = prefs.getLong(StringCipher.decode(byteArrayOf(), 193), 0L)
        // Keeps the larger of the stored and configured sizes: stored 0 (the default when absent)
        // with a config of 5000 writes 5000 and uses it, while stored 9000 is used as is with no
        // write.
        val base = if (storedSeconds > cacheExpirySeconds) {
            storedSeconds
        } else {
            prefs.putLong(StringCipher.decode(byteArrayOf(), 20), cacheExpirySeconds)
            cacheExpirySeconds
        }
        // The value is set before observe, and LiveData delivers the latest value to an observer
        // once it becomes active, so the first render shows base without a second post.
        model.sizeData.value = base
        model.sizeData.observe(
            this,
            object : Observer<Long> {
                // Rewrites totalSizeText on every new sizeData value as a formatted number
                // followed by its unit.
                override fun onChanged(value: Long) {
                    val fileUtils = FileUtils
                    val diskCacheSize = fileUtils.formatSizeValue(value)
                    val diskCacheSizeUnit = fileUtils.getSizeUnit(value)
                    val totalSizeView = (mBinding as MainLayoutBinding).totalSizeText
                    totalSizeView.text = TextHelpers.newBuilder(byteArrayOf(), 159, totalSizeView)
                        .append(o0Ooo00.oo00ooO0(byteArrayOf(), 207))
                        .append(diskCacheSize)
                        .append(diskCacheSizeUnit)
                        .append(o0Ooo00.oo00ooO0(byteArrayOf(), 202))
                        .toString()
                }
            }
        )
    }

    override fun initView() {
        NoticeEventCenter.onNotice(StringCipher.decode(byteArrayOf(), 170))
        val title = (mModel as ScenesViewModel).sceneConfig.title
        // Keeps the default text when the title equals the decoded constant; any other title is
        // built into the label.
        var cacheClearedText = StringCipher.decode(byteArrayOf(), 93)
        if (StringCipher.decode(byteArrayOf(), 181) != title) {
            val builder = StringBuilder()
                .append(title.toString())
            cacheClearedText = TextHelpers.appendAndBuild(byteArrayOf(), 17, builder)
        }
        val binding = mBinding as MainLayoutBinding
        binding.titleText.text = cacheClearedText
        // Size, estimate and score use unitSize, the configured size, not the possibly larger
        // stored value shown in totalSizeText.
        val unitSize = model.unitSize
        val fileUtils = FileUtils
        val sizeValue = fileUtils.formatSizeValue(unitSize)
        val sizeUnit = fileUtils.getSizeUnit(unitSize)
        binding.sizeText.text = StringBuilder()
            .append(sizeValue)
            .append(sizeUnit)
            .append(
                o0Ooo00.oo00ooO0(byteArrayOf(), 113)
            ).toString()
        // Divides by a random number in [4, 5), so the estimate is about 20 to 25 percent of the
        // size and changes on each call: 100 MB gives between 20 MB and 25 MB.
        val estimate = (model.unitSize / (Math.random() + 4)).roundToLong()
        val estimateValue = fileUtils.formatSizeValue(estimate)
        val estimateUnit = fileUtils.getSizeUnit(estimate)
        binding.estimateText.text = StringBuilder()
            .append(estimateValue)
            .append(estimateUnit)
            .append(StringCipher.decode(byteArrayOf(), 231))
            .toString()
        val mediumTime = model.formatElapsed(model.mediumThreshold)
        val largeTime = model.formatElapsed(model.largeThreshold)
        val smallTime = model.formatElapsed(model.smallThreshold)
        val mediumView = binding.mediumText
        mediumView.text = TextHelpers.newLabelBuilder(byteArrayOf(), 227, mediumView)
            .append(o0Ooo00.oo00ooO0(byteArrayOf(), 117))
            .append(mediumTime)
            .toString()
        val largeView = binding.largeText
        largeView.text = TextHelpers.newLabelBuilder(byteArrayOf(), 92, largeView)
            .append(StringCipher.decode(byteArrayOf(), 126))
            .append(largeTime)
            .toString()
        val smallView = binding.smallText
        smallView.text = TextHelpers.newLabelBuilder(byteArrayOf(), 105, smallView)
            .append(o0Ooo00.oo00ooO0(byteArrayOf(), 197))
            .append(smallTime)
            .toString()

        // The score rises piecewise with the size, measured in 8 MB (8388608 byte) steps
        val totalSize = model.unitSize
        // The bands join end to end (8 MB gives 10, 32 MB gives 20, 80 MB 30, 160 MB 40, 400 MB
        // 50, 800 MB 70, 1600 MB 85, 4000 MB 98). Example: 16 MB gives (1 / 3) * 10 + 10 = 13.33,
        // shown as 13. The third band's lower bound of 1 only matters for sizes above 32 MB,
        // because the earlier bands already cover smaller ones.
        val scoreValue = if (0L <= totalSize && totalSize <= 8388608L) {
            (totalSize.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
        } else if (8388609L <= totalSize && totalSize <= 33554432L) {
            ((totalSize - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
        } else if (1L <= totalSize && totalSize <= 83886080L) {
            ((totalSize - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
        } else if (83886081L <= totalSize && totalSize <= 167772160L) {
            ((totalSize - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
        } else if (167772161L <= totalSize && totalSize <= 419430400L) {
            ((totalSize - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
        } else if (419430401L <= totalSize && totalSize <= 838860800L) {
            ((totalSize - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
        } else if (838860801L <= totalSize && totalSize <= 1677721600L) {
            ((totalSize - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
        } else if (1677721601L <= totalSize && totalSize <= 4194304000L) {
            ((totalSize - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
        } else {
            // Negative sizes and sizes above 4194304000 bytes get this fixed text instead of a
            // number.
            o0Ooo00.oo00ooO0(byteArrayOf(), 234)
        }
        val scoreView = binding.scoreText
        val scoreBuilder = TextHelpers.newBuilder(byteArrayOf(), 251, scoreView)
        TextHelpers.appendPair(byteArrayOf(), 104, scoreBuilder, scoreValue)
        scoreView.text = scoreBuilder.append(StringCipher.decode(byteArrayOf(), 1)).toString()
        // The action area and overlay appear only when reports are enabled; otherwise
        // contentLayout keeps its layout visibility.
        if (ScenesManager.getInstance().isReportEnabled()) {
            val layoutContent = binding.contentLayout
            layoutContent.visibility = View.VISIBLE
            val jumpTypes = (mModel as ScenesViewModel).requireScene().getJumpTypes()
            // Only the first jump type is used; when getJumpTypes returns null, the text and the
            // listener's type are both null.
            val jumpType: Int? = jumpTypes?.get(0)
            val jumpText = jumpType?.let {
                (mModel as ScenesViewModel).requireScene().getJumpText(it)
            }
            binding.actionText.text = jumpText
            binding.actionText.setOnClickListener(SceneClickListener(this, jumpType))
            // Runs once actionText has a size, so the overlay is placed against measured views.
            binding.actionText.doOnLayout {
                // Removes the overlay from an earlier pass first, so repeated layouts don't stack
                // animation views.
                presenter.removeFromParent(trackedView)
                val overlay = presenter
                val layoutBinding = mBinding as MainLayoutBinding
                val content = layoutBinding.contentLayout
                val root = layoutBinding.rootLayout
                val resources = AppComponentHolder.baseAppComponent.application.resources
                val density = TextHelpers.displayMetricsOf(byteArrayOf(), 37, resources).density
                trackedView = overlay.addAnimationView(
                    content,
                    root,
                    20,
                    (density * -30.0f + 0.5f).toInt(),
                    100.0f
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        var overlay = presenter
        // Removes the overlay added in initView so it does not stay attached to the destroyed
        // layout.
        overlay.removeFromParent(trackedView)
    }
}
