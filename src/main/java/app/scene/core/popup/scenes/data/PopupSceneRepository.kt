package app.scene.core.popup.scenes.data

import app.registry.BasePage
import app.registry.HandlerRegistry

/** The popup scenes by id: the pages of [HandlerRegistry] (the scene's id and type are its model's, its priority its order). */
class PopupSceneRepository private constructor() {

    fun getScene(id: Int): PopupScene? = HandlerRegistry.instance.getHandler(id)?.let(::PageScene)

    fun getScenes(): Map<Int, PopupScene> = HandlerRegistry.instance.handlers.mapValues { PageScene(it.value) }

    private class PageScene(private val page: BasePage) :
        PopupScene(Config(page.getModel().lastIndex, page.getModel().type), page.getOrder()) {
        override fun isAvailable(now: Long?): Boolean = page.isEligible(now)
    }

    companion object {
        private val shared by lazy { PopupSceneRepository() }

        @JvmStatic
        fun getInstance(): PopupSceneRepository = shared
    }
}
