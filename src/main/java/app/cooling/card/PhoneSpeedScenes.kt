/*
 * Builds a landing scene that shows how much external storage is in use and runs a short sequence
 * of named scan steps. The init block works out the usage percentage once per instance, and
 * createState places it in a footer where the percentage text is enlarged, colored and styled.
 * getExtraConfig returns three steps that share one running byte total. Two of the steps start
 * background scans that add each found item's size to that total. Every step updates the subtitle
 * through addScanStep, waits one second and reports true.
 */
package app.cooling.card

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.embed.codec.Base64Decrypt
import app.file.storage.CoroutineLauncher
import app.inventory.task.ApkFileScanner
import app.inventory.task.InstalledAppsScanner
import app.junk.clean.DocumentCleaner
import app.log.util.LogHelper
import app.model.MediaItem2
import app.network.data.NetworkData
import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.IntPair
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.task.dispatch.registry.TaskRegistry
import app.text.cipher.ByteStringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode

class PhoneSpeedScenes : ScenesLandingBase() {

    companion object {
        /**
         * Sets the scene subtitle. When ScenesManager is enabled it uses a fixed decoded string
         * and ignores the byte total; otherwise it builds a size label from the total and a random
         * value from 400 to 700 inclusive.
         */
        private fun addScanStep(scenes: PhoneSpeedScenes, bytes: Long) {
            scenes.state.subtitle = (
                if (ScenesManager.getInstance().isEnabled)
                    ByteStringDecoder.decode(byteArrayOf(), 87)
                else
                    scenes.buildSizeLabel(bytes, (400L..700L).random()).toString()
            )
        }
    }

    /**
     * Assigned once in init, as text such as "63.47%".
     */
    private val storagePercent: String

    init {
        // Share of external storage in use, truncated to two decimals
        val path = Environment.getExternalStorageDirectory().path
        val stat = StatFs(path)
        val totalBlocks = stat.blockCount.toLong()
        val availBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toLong().toDouble()
        // Block size cancels out, so this is 1 minus available over total; for example, 1000 total
        // and 250 available blocks give 0.75. If the volume reports zero blocks the ratio is NaN,
        // and the BigDecimal constructor below throws.
        val usedRatio = 1 - blockSize * availBlocks / (totalBlocks * blockSize)
        val pct = BigDecimal(usedRatio * 100).setScale(2, RoundingMode.DOWN).toDouble()
        storagePercent = "${pct}%"
    }

    override fun createConfig(): RoutingConfig {
        return RoutingConfig(
            "",
            ByteStringDecoder.decode(byteArrayOf(), 135),
            null,
            IntPair(0, 60),
            IntPair(60, 117)
        )
    }

    override fun createState(): SceneItem {
        val title = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 101)
        val toastMsg = ByteStringDecoder.decode(byteArrayOf(), 227)
        val subscriptText = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 204)
        val badge = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 239)
        val desc = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 26)
        val iconUrl = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 54)
        val screenshotUrl = ByteStringDecoder.decode(byteArrayOf(), 29)

        // The percentage is the suffix, so indexOf below finds it unless the decoded prefix
        // already contains the same text earlier.
        val highlightNumber = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 156) + storagePercent
        val highEms = storagePercent.toString()
        val bRes = Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 185))
        val ssb = SpannableString(highlightNumber)
        // parseColor returns 0 only for fully transparent black, and in that case the footer is
        // left unstyled; an unparsable color string throws instead.
        if (bRes != 0) {
            val startIndex = highlightNumber.indexOf(highEms)
            // If the percentage is not found, the plain footer is returned without spans.
            if (startIndex < 0) {
                return SceneItem(1, title, toastMsg, subscriptText, badge, desc, iconUrl, "", screenshotUrl, footer = ssb)
            }
            // Enlarges only the percentage to 30 dip; the flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and
            // the end index is exclusive.
            ssb.setSpan(AbsoluteSizeSpan(30, true), startIndex, highEms.length + startIndex, 33)
            LogHelper.setForegroundColor(bRes, ssb, startIndex, highEms.length + startIndex, 33)
            LogHelper.setStyleSpan(1, ssb, startIndex, highEms.length + startIndex, 33)
        }
        return SceneItem(1, title, toastMsg, subscriptText, badge, desc, iconUrl, "", screenshotUrl, footer = ssb)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic__mobilacceleration_function
    }

    override fun getExcludedSceneIds(): MutableList<Int> {
        val list = super.getExcludedSceneIds()
        // Adds these four ids to whatever the base class already excludes.
        list.addAll(listOf(1, 8, 10, 16))
        return list
    }

    override fun getExtraConfig(): ItemGroup {
        val location: ConnectInfo? = NetworkData.getInstance().connectInfoData.value
        // Shared by all three steps; the lambdas capture it by reference, so sizes added by the
        // background scans show up in later steps.
        var totalSize = 0L
        val scans = ArrayList<NamedAction>()
        val installedAppScene = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 81)
        scans.add(NamedAction(installedAppScene, {
            // The scan runs in its own coroutine, and the step does not wait for it before its
            // one-second delay and result.
            CoroutineLauncher.launch {
                val registry = TaskRegistry.getInstance()
                val items = arrayListOf(InstalledAppsScanner())
                val builder = DocumentCleaner.Builder()
                builder.setPriority(1)
                builder.setItems(items)
                builder.callback = null
                registry.launch(DocumentCleaner(builder)) { item: MediaItem2 -> totalSize += item.sizeBytes }
                addScanStep(this@PhoneSpeedScenes, totalSize)
            }
            delay(1000)
            true
        }))
        val junkSt = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 35)
        scans.add(NamedAction(junkSt, {
            // Runs no scan of its own and only reports the total gathered so far.
            addScanStep(this@PhoneSpeedScenes, totalSize)
            delay(1000)
            true
        }))
        val appFileScene = ByteStringDecoder.decode(byteArrayOf(), 209)
        scans.add(NamedAction(appFileScene, {
            CoroutineLauncher.launch {
                val registry = TaskRegistry.getInstance()
                val items = arrayListOf(ApkFileScanner())
                val builder = DocumentCleaner.Builder()
                builder.setPriority(8)
                builder.setItems(items)
                builder.callback = null
                registry.launch(DocumentCleaner(builder)) { item: MediaItem2 -> totalSize += item.sizeBytes }
                addScanStep(this@PhoneSpeedScenes, totalSize)
            }
            delay(1000)
            true
        }))
        // Steps run in the order they were added: installed apps, then the total-only step, then
        // the APK file scan.
        return ItemGroup(ByteStringDecoder.decode(byteArrayOf(), 192), "", scans)
    }
}
