package app.registry

import androidx.fragment.app.Fragment
import app.chat.history.DrawableIds
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.model.PairConsumer
import ui.scenes.pre.ScenesPreFragment

abstract class BasePage {
    private var cachedModel: DownloadTask? = null

    open fun createFragment(listener: PairConsumer<Fragment, Boolean>): Fragment = ScenesPreFragment.newInstance(listener)

    open fun getIconRes(): Int = DrawableIds.news_icon_scenes_power_reminder_w

    abstract fun createModel(): DownloadTask

    open suspend fun checkEligibility(params: Any? = null): Boolean = false

    open fun isEligible(params: Any? = null): Boolean = true

    open fun getOrder(): Int = 0

    open fun getListener(): TaskGroup? = null

    fun getModel(): DownloadTask {
        var m = cachedModel
        if (m == null) {
            m = createModel()
            cachedModel = m
        }
        return m
    }

    /** The model as the scene intro page (app.scenes.pre.ScenePreFragment) reads it. */
    val adInfo: DownloadTask get() = getModel()

    fun iconRes(): Int = getIconRes()

    /** Called when the user takes the scene's action on its intro page; a scene that records it overrides this. */
    open fun report() {}
}
