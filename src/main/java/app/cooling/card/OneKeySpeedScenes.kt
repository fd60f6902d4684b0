/*
 * Defines the landing scene with id 27, which supplies its scene descriptor, icon and a group of
 * three named steps. The first step kills background apps. The other two only suspend for 700 ms
 * each. Every step reports success by returning true.
 */
package app.cooling.card

import android.app.ActivityManager
import app.embed.codec.Base64Decrypt
import app.crashreport.ProcessUtils as ProcessUtil
import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import kotlinx.coroutines.delay
import stringcodec.runtime.ByteStringDecoder

class OneKeySpeedScenes : ScenesLandingBase() {

    override fun createState(): SceneItem {
        // The leading 27 is this scene's own id, and the same value is later added to the
        // exclusion list.
        val sceneItem = SceneItem(
            27, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 159), ByteStringDecoder.decode(byteArrayOf(), 148), ByteStringDecoder.decode(byteArrayOf(),
                218
            ), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 249), ByteStringDecoder.decode(byteArrayOf(), 38), ByteStringDecoder.decode(byteArrayOf(), 31), ByteStringDecoder.decode(byteArrayOf(), 49), ByteStringDecoder.decode(byteArrayOf(), 202)
        )
        return sceneItem
    }

    override fun getIconRes(): Int {
        return R.drawable.ic__mobilacceleration_function
    }

    override fun getExtraConfig(): ItemGroup? {
        val mutableListOf = mutableListOf<NamedAction>()
        mutableListOf.add(
                NamedAction(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 11)) {
                    ProcessUtil.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    // This call sits between two memory-info queries, and the step returns true
                    // whatever these calls do.
                    ProcessUtil.killBackgroundApps()
                    ProcessUtil.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    true
                }
        )
        mutableListOf.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 4)) {
                // `delay` suspends rather than blocks, so this action must run inside a coroutine.
                delay(700)
                true
            }
        )
        mutableListOf.add(
            NamedAction(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 68)) {
                delay(700)
                true
            }
        )

        return ItemGroup(
            ByteStringDecoder.decode(byteArrayOf(), 203), "", mutableListOf
        )
    }

    override fun getExcludedSceneIds(): MutableList<Int> {
        // This adds to the list from the base class and returns that same list, so 27, 12 and 26
        // are appended even if they are already present.
        val mutableListOf = super.getExcludedSceneIds()
        mutableListOf.addAll(listOf(27, 12, 26))
        return mutableListOf
    }
}
