package ad.unlock.flow

import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.Fragment

import com.tz.gg.zz.popup.ui.PopupScenesFragment

import kotlin.random.Random

import app.ad.util.state.UnlockState
import app.scene.core.common.FlowReporter
import app.config4.AppSettings
import app.scene.core.host.listener.SceneListener
import app.scene.core.popup.log.PopupLog
import app.scene.core.popup.scenes.data.PopupScene
import app.scene.core.popup.scenes.data.PopupSceneRepository
import app.scene.core.popup.unlock.flow.PopupProvider
import app.scene.core.popup.unlock.flow.config.FlowConfig
import app.scene.core.popup.window.WindowStyle
import app.text.codec.string.bytes.StringDecoder
import app.text.format.append.StringAppender
import lib.codec.ByteDecoder

class PopupFragmentFactory(private val flowConfig: FlowConfig) : PopupProvider {

    override fun createFragment(adItem: AppSettings.AdSlot, heartListener: SceneListener): Fragment? {
        val flowPath = flowConfig.toFlowPath()
        val startKey = byteArrayOf()
        for (index in 12 downTo 1) {
            startKey[index] = (startKey[index].toInt() xor startKey[index - 1].toInt()).toByte()
        }
        startKey[0] = (startKey[0].toInt() xor 52).toByte()
        FlowReporter.report(String(startKey, Charsets.UTF_8), flowPath.param)
        val scenesType = adItem.name
        val sceneId = when (scenesType) {
            ByteDecoder.decode(byteArrayOf(), 115) -> 25
            ByteDecoder.decode(byteArrayOf(), 28) -> 23
            StringDecoder.decode(byteArrayOf(), 58) -> 26
            StringDecoder.decode(byteArrayOf(), 218) -> 15
            StringDecoder.decode(byteArrayOf(), 2) -> 20
            ByteDecoder.decode(byteArrayOf(), 128) -> if (UnlockState.info.mode == 1) 13 else 14
            StringDecoder.decode(byteArrayOf(), 211) -> 21
            StringDecoder.decode(byteArrayOf(), 141) -> {
                val level = UnlockState.info.count / 10
                PopupSceneRepository.getInstance().getScene(17)?.config
                17
            }
            StringDecoder.decode(byteArrayOf(), 200), ByteDecoder.decode(byteArrayOf(), 63) -> {
                // pick a random scene among the available ones sharing the top priority
                val scenes = PopupSceneRepository.getInstance().getScenes().values
                    .filter { it.isAvailable(null) && it.config.type == 1 }
                    .sortedByDescending { it.priority }
                if (scenes.isNotEmpty()) {
                    val topPriority = scenes.first().priority
                    val topScenes = ArrayList<PopupScene>()
                    for (scene in scenes) {
                        if (topPriority != scene.priority) {
                            break
                        }
                        topScenes.add(scene)
                    }
                    topScenes.random(Random.Default).config.id
                } else {
                    -1
                }
            }
            else -> -1
        }
        if (sceneId < 0) {
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 195, builder, sceneId)
            PopupLog.logger().d(builder.append(StringDecoder.decode(byteArrayOf(), 94)).toString())
            return null
        }
        val adFragment = PopupParams(sceneId, adItem.isForced).apply {
            stepOneAdName = flowPath.getStepAdName(1)
            stepTwoAdName = flowPath.getStepAdName(2)
            stepThreeAdName = flowPath.getStepAdName(3)
            stepFourAdName = flowPath.getStepAdName(4)
            from = flowPath.from
            flowKey = flowPath.flowKey
            param = flowPath.param
            extras = flowConfig.extras
        }
        val endKey = byteArrayOf()
        for (index in 14 downTo 1) {
            endKey[index] = (endKey[index].toInt() xor endKey[index - 1].toInt()).toByte()
        }
        endKey[0] = (endKey[0].toInt() xor 173).toByte()
        FlowReporter.report(String(endKey, Charsets.UTF_8), flowPath.param)
        return Bundle().apply {
            putParcelable(PopupScenesFragment.ARG_PARAMS, adFragment)
        }.let {
            return@let PopupScenesFragment().apply {
                arguments = it
            }
        }
    }

    override fun setCallback(callback: WindowStyle) {
        callback.run {
            gravity = Gravity.CENTER
            setMargins(0, 0, 0, 0)
            style = 1
            cancelable = false
            fullScreen = true
        }
    }

}
