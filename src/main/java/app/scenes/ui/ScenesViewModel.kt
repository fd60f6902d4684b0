/*
 * Runs one landing scene, from its chosen type to the end of its tasks. setSceneParams stores the
 * ApiResult, looks up the scene in ScenesManager and publishes the scene's task queue. Until a
 * call to it succeeds, the lateinit scene and sceneParams must not be read. loadAd and
 * waitAdLoadEnd fill the shared adLoaded value, which runTask waits on after it has run each
 * queued action in a coroutine and reported progress through a TriConsumer. The play methods give
 * frame ranges from the scene's FileEntry to a Lottie view, and showSceneDialog opens the scene
 * URL in a WebDialog.
 */
package app.scenes.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ad.slot.cache.AdRequester
import ad.source.config.AdEntry
import app.ad.slot.cache.model.AdResult
import app.ads.placement.ItemGroup as AdPriorityQueue
import app.ads.placement.NamedAction
import app.ads.placement.ApiResult
import app.ads.placement.FileEntry
import app.ads.placement.IntPair
import app.ads.placement.SceneItem
import app.network.ScopeUtils
import app.base.viewmodel.BaseViewModel
import app.model.TriConsumer
import app.model.ValueConsumer
import app.scenes.guide.ScenesLandingBase
import app.shell.util.Logger2 as Logger
import app.web.dialog.WebConfig
import app.web.dialog.WebDialog
import app.web.dialog.WebDialogCallback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class ScenesViewModel : BaseViewModel() {
    companion object {
        init {
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 40)
        }
    }

    /**
     * The total time budget in seconds that runTask gives to the tasks plus the ad wait: 8 becomes
     * an 8000 ms limit.
     */
    val adWaitSeconds = 8
    /**
     * Assigned only in setSceneParams, when ScenesManager knows the type. requireScene returns it
     * directly, so reading it before then throws Kotlin's UninitializedPropertyAccessException.
     */
    lateinit var scene: ScenesLandingBase
    /**
     * The JvmName overrides keep the generated accessors from clashing on the JVM with the
     * explicit getSceneParams() and setSceneParams(ApiResult?), which erase to the same
     * signatures.
     */
    @get:JvmName("sceneParamsValue") @set:JvmName("assignSceneParams")
    lateinit var sceneParams: ApiResult

    // 场景任务队列
    val taskQueue = MutableLiveData<AdPriorityQueue>()

    // 是否已加载广告
    val adLoaded = MutableLiveData<Boolean>()

    // 获取场景信息
    fun getSceneInfo(): FileEntry? {
        // createConfig may give null, and every play method treats that as "no scene info".
        return requireScene().createConfig()
    }

    // 获取场景配置
    fun getSceneConfig(): SceneItem {
        return requireScene().state
    }

    /**
     * The JvmName avoids a JVM signature clash with the explicit getSceneConfig(), which returns
     * the same state.
     */
    @get:JvmName("sceneConfigValue")
    val sceneConfig: SceneItem
        get() = requireScene().state

    // 设置场景参数，同时更新当前场景对象；失败时通知结束
    fun setSceneParams(param: ApiResult?) {
        // A null param logs, signals finishEvent and leaves sceneParams and scene untouched, so
        // they may still be uninitialized.
        if (param == null) {
            Logger.logDebug(
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 244),
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 31)
            )
            finishEvent.setValue(true)
            return
        }
        // sceneParams is stored before the lookup, so it holds this param even when the scene is
        // not found and finishEvent fires.
        sceneParams = param
        // 通过场景管理器获取对应场景
        val curScene =
            ScenesManager.getInstance().getScene(param.type)
        if (curScene != null) {
            scene = curScene

            // 更新任务队列
            val opqueue = curScene.getExtraConfig()
            // A null extra config leaves taskQueue holding whatever value it had before.
            if (opqueue != null) {
                taskQueue.setValue(opqueue)
            }
        } else {
            Logger.logDebug(
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 93),
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 14) + param.type + "]"
            )
            // On an unknown type, scene keeps its previous value or stays uninitialized, while
            // sceneParams already points at the new param.
            finishEvent.setValue(true)
        }
    }

    // 获取场景参数
    fun getSceneParams(): ApiResult {
        return sceneParams
    }

    /** The current scene, as the ad status handler names it in its events. */
    val sceneDefinitionFactory: ScenesLandingBase
        get() = requireScene()

    // 获取当前场景对象
    fun requireScene(): ScenesLandingBase {
        return scene
    }

    // 等待广告结果，超时后再查询一次
    suspend fun waitAdLoadEnd(time: Long): Boolean {
        // Polls every 100 ms, so a result is seen up to 100 ms late. With time 3000, if adLoaded
        // becomes true at 1250 ms, the loop notices at about 1300 ms and returns true. If the time
        // runs out, withTimeoutOrNull gives null.
        val bool = withTimeoutOrNull(time) {
            while (adLoaded.getValue() == null) {
                delay(100)
            }
            adLoaded.getValue() ?: false
        }
        val result = bool ?: false
        // If no answer has arrived even after the timeout, adLoaded is filled from isBlocked so
        // later readers find a value. The returned result stays false in that case.
        if (adLoaded.getValue() == null) {
            adLoaded.setValue(
                AdRequester.getInstance().isBlocked(
                    sceneParams.url ?: ""
                )
            )
        }
        return result
    }

    /**
     * Returns null when relatedTypes is null or empty. Otherwise it returns the scenes for those
     * types in order, skipping types the manager does not know, so the list can be empty.
     */
    fun getSceneEntries(): MutableList<ScenesLandingBase>? {
        fun collectScenes(sceneParam: ApiResult): MutableList<ScenesLandingBase>? {
            val entries: List<Int>? = sceneParam.relatedTypes
            if (entries == null || entries.isEmpty()) {
                return null
            }

            val sceneList: MutableList<ScenesLandingBase> = ArrayList<ScenesLandingBase>()
            for (entry in entries) {
                // 通过场景管理器获取对应场景
                val scene = ScenesManager.getInstance().getScene(entry)
                if (scene != null) {
                    sceneList.add(scene)
                }
            }

            return sceneList
        }

        val sceneParams: ApiResult = getSceneParams()
        return collectScenes(sceneParams)
    }

    // 加载广告
    fun loadAd() {
        // An empty or null url marks the ad as not loaded at once, which lets a pending
        // waitAdLoadEnd leave its loop on its next poll.
        val url: String? = sceneParams.url
        // url为空，则标记广告未加载，直接返回
        if (url == null || url.isEmpty()) {
            adLoaded.setValue(false)
            return
        }
        // 请求广告，第三种状态时更新结果
        AdRequester.getInstance().containsEntry(
            url,
            object : ValueConsumer<AdResult<AdEntry>> {
                override fun accept(ad: AdResult<AdEntry>) {
                    Logger.logInfo(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 61), ad.toString())
                    // Only status ordinal 2 sets a value. For other statuses adLoaded stays null
                    // and waiters run to their timeout. postValue is used because this callback
                    // may arrive off the main thread.
                    if (ad.status.ordinal == 2) {
                        adLoaded
                            .postValue(AdRequester.getInstance().isBlocked(url))
                    }
                }
            }
        )
    }

    // 在协程中依次执行任务，最后等待广告加载
    fun runTask(
        queue: AdPriorityQueue?,
        consumer: TriConsumer<Int, Int, Boolean>
    ) {
        // Each task runs in turn. Its revision goes to 2 before its action and to 3 after, and the
        // queue is republished with setValue so observers see each change.
        ScopeUtils.launch(this) {
            val runItemList: List<NamedAction>? = queue?.entries
            if (runItemList != null && !runItemList.isEmpty()) {
                val startTime = System.currentTimeMillis()
                val total: Int = runItemList.size

                // 逐个执行场景绑定的任务
                for (i in 0 until total) {
                    val task: NamedAction = runItemList.get(i)
                    task.revision = 2
                    // 通知场景状态改变
                    taskQueue.setValue(queue)
                    // 执行场景关联业务动作
                    task.action.invoke()
                    task.revision = 3

                    // 最后一个任务完成后不在此通知
                    if (i < runItemList.size - 1) {
                        // 刷新任务队列
                        taskQueue.setValue(queue)
                        // 通知进度
                        consumer.accept(runItemList.size, i, true)
                    }
                }

                // 等待广告加载结束
                val limitTime = adWaitSeconds * 1000L
                // Whatever the tasks used comes off the 8000 ms budget. If they took 9000 ms, the
                // wait is skipped. If they took 3000 ms, waitAdLoadEnd gets up to 5000 ms. Its
                // result is ignored, and the final report is always true.
                val actTime: Long = System.currentTimeMillis() - startTime
                if (actTime > limitTime) {
                    // 再次通知任务队列
                    taskQueue.setValue(queue)
                    // 通知完成，停留在最后一个任务
                    consumer.accept(runItemList.size, runItemList.size - 1, true)
                } else {
                    waitAdLoadEnd(limitTime - actTime)
                    // 通知完成，停留在最后一个任务
                    consumer.accept(runItemList.size, runItemList.size - 1, true)
                }
            } else {
                // 任务列表为空，等待
                delay(2000)
                // 结束
                consumer.accept(0, 0, true)
            }
        }
    }

    // 播放元素动画，不循环
    fun playSceneOnce(
        view: LottieAnimationView,
        callback: ValueConsumer<Boolean>
    ) {
        // Plays the tertiary frame range once, after invoking the state's onClick. It never calls
        // setAnimation, so it relies on the view already holding a composition. Missing info or a
        // missing range calls back true without playing.
        val fileEntry: FileEntry? = getSceneInfo()
        if (fileEntry != null) {
            val framePair: IntPair? = fileEntry.tertiary
            if (framePair == null) {
                callback.accept(true)
            } else {
                requireScene().state.onClick?.invoke()
                val start: Int = framePair.first
                val end: Int = framePair.second

                // 播放指定区间
                view.setMinAndMaxFrame(start, end)
                view.setSpeed(1.0f)
                view.repeatCount = 0
                // 1 is ValueAnimator.RESTART. With repeatCount 0 the range plays only once.
                view.repeatMode = 1
                // On end or cancel the listener clears every animator listener on the view,
                // including any added elsewhere, and then calls back true.
                view.addAnimatorListener(SceneEndListener(view, framePair, callback))
                view.playAnimation()
            }
        } else {
            callback.accept(true)
        }
    }

    // 监听动画结束，不循环
    fun playSceneOnceSimple(
        view: LottieAnimationView,
        callback: ValueConsumer<Boolean>
    ) {
        // Starts no playback. It only sets the repeat count and attaches the listener, so the
        // callback fires when playback started elsewhere ends or is cancelled.
        view.repeatCount = 0
        view.addAnimatorListener(SceneEndListenerSimple(view, callback))
    }

    // 播放元素动画
    fun playSceneAnimation(
        view: LottieAnimationView,
        callback: ValueConsumer<Boolean>
    ) {
        // Loads the animation named by subtitle and plays the primary range once. Missing scene
        // info calls back false, unlike the other play methods, and a missing range calls back
        // true.
        val sceneInfo: FileEntry? = getSceneInfo()
        if (sceneInfo != null) {
            // 设置场景所关联的动画资源
            view.setAnimation(sceneInfo.subtitle)
            val framePair: IntPair? = sceneInfo.primary
            if (framePair == null) {
                callback.accept(true)
            } else {
                val start: Int = framePair.first
                val end: Int = framePair.second

                // 播放指定区间
                view.setMinAndMaxFrame(start, end)
                view.setSpeed(1.0f)
                view.repeatCount = 0
                view.repeatMode = 1
                view.addAnimatorListener(SceneEndListenerWithConfig(view, framePair, callback))
                view.playAnimation()
            }
        } else {
           Logger.logDebug(
               ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 49),
               ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 51)
           )
            callback.accept(false)
        }
    }

    // 循环播放元素动画
    fun playSceneLoop(
        view: LottieAnimationView,
        callback: ValueConsumer<Boolean>
    ) {
        // Loops the secondary range forever and attaches no listener, so the callback runs only
        // when the info or the range is missing.
        val fileEntry: FileEntry? = getSceneInfo()
        if (fileEntry != null) {
            val framePair: IntPair? = fileEntry.secondary
            if (framePair == null) {
                callback.accept(true)
            } else {
                val start: Int = framePair.first
                val end: Int = framePair.second

                // 播放指定区间
                view.setMinAndMaxFrame(start, end)
                view.setSpeed(1.0f)
                view.repeatCount = LottieDrawable.INFINITE
                view.repeatMode = 1
                view.playAnimation()
            }
        } else {
            callback.accept(true)
        }
    }

    // 显示场景弹窗
    fun showSceneDialog(manager: FragmentManager, callback: ValueConsumer<Boolean?>) {
        val url: String? = sceneParams.url
        // An empty URL skips the dialog and calls back true right away.
        if (url.isNullOrEmpty()) {
           Logger.logDebug(
               ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 186),
               o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 192)
            )
            callback.accept(true)
        } else {
            val bs = byteArrayOf()
            var index = 5
            while (index >= 1) {
                val prev = index - 1
                bs[index] = (bs[index].toInt() xor bs[prev].toInt()).toByte()
                index = prev
            }
            bs[0] = (bs[0].toInt() xor 119).toByte()
           Logger.logDebug(
               ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 219),
               StringBuilder().append(String(bs, kotlin.text.Charsets.UTF_8))
                   .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 0))
                   .append(url).toString()
           )
            // 弹窗结束后回调
            val onClose = { _: Any? -> callback.accept(true) }
            // The fragment tag includes the config's id.
            val builder = WebConfig(url, false, false, false)
            WebDialog.newInstance(builder, WebDialogCallback(onClose))
                .show(manager, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 178) + builder.id)
        }
    }

    /**
     * End and cancel both report true, so callers cannot tell a finished play from a cancelled
     * one.
     */
    class SceneEndListener(
        val view: LottieAnimationView,
        range: IntPair,
        val callback: ValueConsumer<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Used by playSceneOnceSimple. It behaves like SceneEndListener but takes no range.
     */
    class SceneEndListenerSimple(
        val view: LottieAnimationView,
        val callback: ValueConsumer<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Used by playSceneAnimation, and it reports exactly as SceneEndListener does.
     */
    class SceneEndListenerWithConfig(
        val view: LottieAnimationView,
        range: IntPair,
        val callback: ValueConsumer<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }
}
