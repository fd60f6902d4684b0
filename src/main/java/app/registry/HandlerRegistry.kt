/*
 * Keeps one shared map from an integer key to BasePage handlers, fills it once in the init block,
 * and finds handlers by key through getHandler; handlers whose getModel() results give the same
 * key replace one another.
 */
package app.registry

import kotlinx.coroutines.Job
import app.news.tabs.BatteryPopupScene
import app.news.tabs.CacheCleanItem
import app.news.tabs.ClearCacheSection
import app.news.tabs.ConfigHandler
import app.news.tabs.EventHandler
import app.news.tabs.FragmentLoader
import app.news.tabs.FragmentTabs
import app.news.tabs.HighlightPopupSection
import app.news.tabs.NewsPopupSection
import app.news.tabs.NewsTabProvider
import app.news.tabs.NewsTabProvider2
import app.news.tabs.NewsTipProvider
import app.news.tabs.PopupPage
import app.news.tabs.ShareMenuModel
import app.news.tabs.UninstallPopup
import app.news.tabs.WeatherTip

/**
 * 处理器注册表
 * 根据 model 字段查找对应的处理器
 */
class HandlerRegistry private constructor() {

    companion object {
        /**
         * Built on first access, and that first access runs every registration in init.
         */
        val instance: HandlerRegistry by lazy { HandlerRegistry() }
    }

    /** 宿主 Job */
    lateinit var host: Job

    /** 所有注册的处理器，key 为 model 字段 */
    val handlers: MutableMap<Int, BasePage> by lazy { mutableMapOf() }

    /**
     * Order matters: when two handlers share a key, the later register call wins.
     */
    init {
        register(WeatherTip())
        register(ConfigHandler())
        register(PopupPage())
        register(NewsTabProvider2())
        register(ClearCacheSection())
        register(BatteryPopupScene())
        register(NewsPopupSection())
        register(NewsTipProvider())
        register(EventHandler())
        register(ShareMenuModel())
        register(CacheCleanItem())
        register(NewsTabProvider())
        register(FragmentTabs())
        register(FragmentLoader())
        register(UninstallPopup())
        register(HighlightPopupSection())
    }

    fun register(handler: BasePage) {
        // The key is the last index of getModel()'s result, its size minus one; size 5 gives key
        // 4, and an empty result gives -1.
        handlers[handler.getModel().lastIndex] = handler
    }

    fun getHandler(i: Int): BasePage? {
        // Returns null for any key that was never registered.
        return handlers[i]
    }
}
