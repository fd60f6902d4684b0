/*
 * Sets homeData from the repository; it suspends, so it must be called from a coroutine.
 */
package app.home.viewmodel.task

internal suspend fun HomeViewModel.loadHomeData()  {
    homeData.value = dataSource.getHomeMenuData()
}
