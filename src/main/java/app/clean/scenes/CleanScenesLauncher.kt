/*
 * Opens the cache-clean scene that matches the fragment's cleanType. It first dispatches a log
 * event tagged with an action chosen from cleanType. Then it refills the fragment's itemList from
 * the StateViewModel entries. For cleanType 2 or 4, each entry adds its children to itemList and
 * one NamedAction to a scene, which is then registered and opened. itemList is filled before the
 * scene opens, so callbacks such as CleanTrackAction see the collected children.
 */
package app.clean.scenes

import app.ads.placement.NamedAction
import app.cooling.card.QqCacheCleanScene
import app.cooling.card.WechatCacheCleanScene
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import app.viewmodel.StateViewModel
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import lib.text.ByteStringDecoder

class CleanScenesLauncher(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        var cleanType = fragment.cleanType
        // cleanType 2 and 4 each map to their own action, and every other value shares one
        // default.
        val action = when (cleanType) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 61)
            4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
            else -> ByteStringDecoder.decode(byteArrayOf(), 150)
        }
        val params = LogHelper.createParams(byteArrayOf(), 67, action)
        params.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 24), action)
        LogHelper.dispatchEvent(byteArrayOf(), 102, EventDispatcher, params)
        // Clearing happens before the entries check, so a null or empty state, or any other clean
        // type, leaves itemList empty.
        fragment.itemList.clear()
        // The cast throws if mModel is not a StateViewModel.
        val data = (fragment.mModel as StateViewModel).state.entries
        if (data != null && !data.isEmpty()) {
            // Collect the entries and open the scene that matches the clean type.
            when (fragment.cleanType) {
                2 -> {
                    var cleanTypes = ArrayList<NamedAction>()
                    for (treeEntry in data) {
                        fragment.itemList.addAll(treeEntry.children!!)
                        cleanTypes.add(NamedAction(treeEntry.label, CleanDelayCoroutine()))
                    }
                    var wechatCacheScene =
                        WechatCacheCleanScene(ReportCleanAction(fragment)).also {
                            it.items = cleanTypes
                        }
                    // Registration must precede openScene, which uses the same id 100. The branch
                    // for type 4 does the same with 101.
                    ScenesManager.getInstance()
                        .registerScenes(100, wechatCacheScene)
                    ScenesManager.getInstance()
                        .openScene(fragment.requireActivity(), 100)
                }
                4 -> {
                    var cleanTypes = ArrayList<NamedAction>()
                    for (treeEntry in data) {
                        fragment.itemList.addAll(treeEntry.children!!)
                        cleanTypes.add(NamedAction(treeEntry.label ?: "", TxCleanDelayLambda()))
                    }
                    var qqCacheScene =
                        QqCacheCleanScene(CleanTrackAction(fragment)).also {
                            it.items = cleanTypes
                        }
                    ScenesManager.getInstance()
                        .registerScenes(101, qqCacheScene)
                    ScenesManager.getInstance()
                        .openScene(fragment.requireActivity(), 101)
                }
            }
        }
    }
}
