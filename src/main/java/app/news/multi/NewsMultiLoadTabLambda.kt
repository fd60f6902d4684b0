/*
 * Resolves one tab's list via the NewsCacheManager and NewsLoadManager singletons and publishes
 * the Result2 to the view model's items LiveData.
 */
package app.news.multi

/**
 * 加载单个标签 Tab 数据
 *
 * 当前缓存标签与加载源一致、类型为 0 且缓存列表非空时，直接返回缓存数据；
 * 否则通过数据源加载。结果写入 LiveData items。
 */
internal suspend fun NewsMultiViewModel.loadTab() {
    val tabId = type
    val cacheManager = app.news.manager.NewsCacheManager.getInstance()
    val currentTabId = cacheManager.currentTabId
    val loadManager = app.news.manager.NewsLoadManager.getInstance()

    // Cache use needs this source match plus tab 0 and a non-empty list; any other tab id always
    // fetches.
    val result = if (currentTabId == loadManager.getDataSourceType()) {
        app.log.fragment.LogConfig.instance
        val cachedTabs = cacheManager.cachedTabs
        if (tabId == 0 && cachedTabs != null && cachedTabs.isNotEmpty()) {
            app.model.Result2(
                code = 0,
                message = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 0x10),
                value = cachedTabs
            )
        } else {
            loadManager.getDataSource().fetchNewsList(tabId)
        }
    } else {
        loadManager.getDataSource().fetchNewsList(tabId)
    }

    // Erasure leaves this generic cast unchecked.
    @Suppress("UNCHECKED_CAST")
    items.value = result as app.model.Result2<MutableList<app.event.bridge.NameValuePair>?>
}
