/*
 * Drives a cleaner scene card of type 25. createState supplies the card's fixed texts. onDismiss
 * launches a coroutine that runs a scan task, then rewrites the card's footer and subtitle from
 * the summed size and item count, and may mark the card dismissed. requestLanding opens a route
 * only after a permission check.
 */
package app.cooling.card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.util.files.FileUtils
import app.ads.gate.RouteNavigator
import app.file.storage.CoroutineLauncher
import app.model.MediaQueue
import app.net.chain.InterceptorChains
import app.task.dispatch.registry.TaskRegistry
import app.scenes.ui.R
import app.scenes.guide.ScenesLandingBase
import app.ads.placement.SceneItem
import app.text.builder.core.TextInlines
import app.text.codec.core.impl.StringDecoder
import codec.text.ByteStringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

/**
 * QQ 清理场景：扫描完成后按可清理大小更新卡片内容。
 */
open class QQCleanScenes : ScenesLandingBase() {

    init {
        (400..700).random(Random.Default)
    }

    override fun createState(): SceneItem = SceneItem(
        type = 25,
        title = ByteStringDecoder.decode(byteArrayOf(), 185),
        subtitleText = ByteStringDecoder.decode(byteArrayOf(), 95),
        description = StringDecoder.decode(byteArrayOf(), 21),
        icon = "",
        imgUrl = StringDecoder.decode(byteArrayOf(), 36),
        context = ByteStringDecoder.decode(byteArrayOf(), 159),
        description2 = "",
        showTag = StringDecoder.decode(byteArrayOf(), 152),
        category = SceneCategory.CLEANER,
    )

    override fun getIconRes(): Int = R.drawable.ic_qq_function

    override fun onDismiss(action: (() -> Unit)?) {
        // The task callback adds to both totals: size sums each queue's version value, and count
        // sums the sizes of the inner item lists, with null lists counted as zero.
        var size = 0L
        var count = 0L
        CoroutineLauncher.launch {
            TaskRegistry.getInstance().runTask(
                task = InterceptorChains.newFrameChain(requireContext = true),
                callback = { queue: MediaQueue ->
                    size += queue.version
                    count += (queue.items?.sumOf { it.items?.size ?: 0 } ?: 0)
                },
            )

            // The card is marked dismissed when the package check with argument 4 fails, whatever
            // the size.
            if (!isPackageInstalled(4)) {
                dismissed = true
            }

            // The size limit is 1000 * 1024 = 1,024,000, so a total of 800,000 is dismissed and
            // 2,000,000 is kept by this rule.
            if (size <= 1000 * 1024) {
                dismissed = true
            }

            val sizeText = FileUtils.let {
                val s = it.formatSizeValue(size)
                "$s${it.getSizeUnit(size)}"
            }

            // A zero size uses a fixed text; any other size has its formatted text built into the
            // message.
            val text = if (size == 0L) {
                StringDecoder.decode(byteArrayOf(), 29)
            } else {
                val parts = StringBuilder()
                TextInlines.appendDecoded(byteArrayOf(), 135, parts, sizeText)
                TextInlines.buildDecoded(byteArrayOf(), 128, parts)
            }
            val value = sizeText.toString()
            val color = StringDecoder.decode(byteArrayOf(), 81).let { Color.parseColor(it) }
            val builder = SpannableString(text)

            // The size is enlarged to 30 dp, colored and bolded only if it occurs in the text and
            // the parsed color is non-zero; indexOf gives -1 when it is absent, so no spans are
            // set.
            val index = text.indexOf(value)
            if (index >= 0 && color != 0) {
                builder.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    index + value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                TextInlines.setColorSpan(
                    color,
                    builder,
                    index,
                    index + value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                TextInlines.setStyleSpan(
                    Typeface.BOLD,
                    builder,
                    index,
                    index + value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            state.footer = builder

            // VIP access replaces the size and count label with a fixed text.
            val summary = if (ScenesManager.getInstance().hasVipAccess()) {
                StringDecoder.decode(byteArrayOf(), 16)
            } else {
                buildSizeLabel(size, count)
            }
            state.subtitle = summary.toString()

            // The action runs last, so it sees the updated footer and subtitle.
            action?.invoke()
        }
    }

    /**
     * Appends six scene ids, including this card's own type 25, to the parent's list; addAll keeps
     * any duplicates already present.
     */
    override fun getExcludedSceneIds(): MutableList<Int> {
        val base = super.getExcludedSceneIds()
        base.addAll(listOf(25, 101, 1, 10, 8, 16))
        return base
    }

    /**
     * Returns true at once, whether or not permission is later granted; navigation with
     * PostcardInitializer and the state save happen only in the callback when canProceed is true.
     */
    override fun requestLanding(context: Context): Boolean {
        checkPermissionThen(context = context) { canProceed ->
            if (canProceed) {
                RouteNavigator.navigateWithInterceptor(
                    context = context,
                    path = StringDecoder.decode(byteArrayOf(), 139),
                    initializer = PostcardInitializer,
                )
                saveStateAndRefresh()
            }
        }
        return true
    }

    override fun needsPermission(): Boolean = true
}
