/*
 * Scans sections through a lazily built store, keeps them in a list and sums their weights into a
 * byte total that decides eligibility and fills the displayed text. checkEligibility must run
 * before the text shows real data: it resets the list and total, refills them, and then rewrites
 * the model's path and message. Both text builders format the total and highlight it inside the
 * resulting string. The first button passes each collected section to the store and subtracts its
 * weight. The other buttons only wait.
 */
package app.news.tabs

import android.graphics.Color
import android.text.SpannableString
import app.chat.history.DrawableIds
import app.db.dao.Command
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.embed.codec.ByteArrayHelper
import app.network.base.ServiceFactory as SectionStore
import app.inventory.task.PackageNameTask
import app.model.Section
import app.registry.BasePage
import app.util.TextUtil
import app.util.files.FileUtils
import kotlinx.coroutines.delay
import shield.strings.StringCodec

class CacheCleanItem : BasePage() {

    /**
     * Built on first use by checkEligibility or the first button, and both of them share this one
     * instance.
     */
    private val storeHolder: SectionStore by lazy {
        PackageNameTask(ByteArrayHelper.decode(byteArrayOf(), 122), ByteArrayHelper.decode(byteArrayOf(), 169))
    }
    private val items = mutableListOf<Section>()
    /**
     * Running sum of the weights of every section in items. It starts at zero, so isEligible stays
     * false until a scan adds weight.
     */
    private var totalBytes = 0L

    /**
     * The text fields are built from totalBytes as it stands at this point, which is zero before
     * any scan.
     */
    override fun createModel(): DownloadTask {
        val model = DownloadTask(
            1,
            StringCodec.decrypt(byteArrayOf(), 142),
            StringCodec.decrypt(byteArrayOf(), 22),
            "",
            ByteArrayHelper.decode(byteArrayOf(), 48),
            buildDetailText(),
            StringCodec.decrypt(byteArrayOf(), 229),
            ByteArrayHelper.decode(byteArrayOf(), 49),
            buildSummary()
        ).apply { lastIndex = 19 }
        model.tag = ""
        return model
    }

    override fun isEligible(lastCheckTimeMillis: Any?): Boolean {
        // The limit is 20 * 1024 * 1024 = 20971520 bytes, and a total of exactly that amount still
        // returns false.
        return totalBytes > 20 * 1024 * 1024
    }

    override suspend fun checkEligibility(lastCheckTimeMillis: Any?): Boolean {
        return try {
            // Clearing both first keeps a repeated check from counting the same sections twice.
            items.clear()
            totalBytes = 0L
            storeHolder.supportsCallback { item ->
                items.add(item)
                // Each delivered section joins the list and adds its weight at the same time, so
                // the list and the total stay in step.
                totalBytes += item.weight
            }

            // 更新描述信息
            getModel().path = buildDetailText()
            getModel().message = buildSummary()
            true
        } catch (e: Exception) {
            // A failure during the scan returns false and keeps whatever list and total were
            // gathered before the exception.
            false
        }
    }

    // 构建简短描述文字
    fun buildSummary(): CharSequence {
        val u = FileUtils
        // The same size string is inserted into the text and then searched for to place the spans.
        val sizeStr = u.formatSizeValue(totalBytes) + u.getSizeUnit(totalBytes)

        val builder = StringBuilder()
        TextUtil.appendDecoded(byteArrayOf(), 137, builder, sizeStr)
        val text = TextUtil.toStringWithSuffix(byteArrayOf(), 229, builder)

        val sizeColor = Color.parseColor(ByteArrayHelper.decode(byteArrayOf(), 140))
        val keys = arrayOf<String?>(sizeStr)
        val spannable = SpannableString(text)

        // Color and bold the size value inside the text
        if (sizeColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    // If the formatted size does not appear in the final text, the text is
                    // returned without any spans.
                    if (start < 0) {
                        return spannable
                    }
                    TextUtil.setColorSpan(sizeColor, spannable, start, key.length + start, 33)
                    TextUtil.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }

        return spannable
    }

    override fun getIconRes(): Int = DrawableIds.news_icon_pop_qq

    // 构建详细的描述文字
    fun buildDetailText(): CharSequence {
        val u = FileUtils
        // Follows the same steps as buildSummary, with different encoded pieces for the wording
        // and the color.
        val sizeStr = u.formatSizeValue(totalBytes) + u.getSizeUnit(totalBytes)

        val builder = StringBuilder()
        TextUtil.appendDecoded(byteArrayOf(), 219, builder, sizeStr)
        val text = TextUtil.toStringWithEnding(byteArrayOf(), 33, builder)

        val sizeColor = Color.parseColor(ByteArrayHelper.decode(byteArrayOf(), 232))
        val keys = arrayOf<String?>(sizeStr)
        val spannable = SpannableString(text)

        // Color and bold the size value inside the text
        if (sizeColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextUtil.setColorSpan(sizeColor, spannable, start, key.length + start, 33)
                    TextUtil.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }

        return spannable
    }

    override fun getListener(): TaskGroup {
        val buttons = mutableListOf<Command>()

        buttons.add(Command(
            title = ByteArrayHelper.decode(byteArrayOf(), 73),
            handler = {
                items.forEach { item ->
                    storeHolder.supportsRequest(item)
                    // The total is the sum of these weights, so after a full pass with no
                    // exception it comes back to zero.
                    totalBytes -= item.weight
                }

                delay(700)
                true
            }
        ))

        // This button and the next one only wait 700 ms and then report success.
        buttons.add(Command(
            title = ByteArrayHelper.decode(byteArrayOf(), 103),
            handler = {
                delay(700)
                true
            }
        ))
        buttons.add(Command(
            title = ByteArrayHelper.decode(byteArrayOf(), 244),
            handler = {
                delay(700)
                true
            }
        ))

        return TaskGroup(
            title = StringCodec.decrypt(byteArrayOf(), 224),
            key = "",
            items = buttons
        )
    }

    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not kept
            StringCodec.decrypt(byteArrayOf(), 145)
        }
    }
}
