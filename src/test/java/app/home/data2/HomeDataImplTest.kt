package app.home.data2

import app.home.data.HomeRepository
import app.main.feature.home.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cleaner home's tool grid, as its repository reads it from the home data source: the tool rows in their
 * order, each with its function's icon, the speed-up and cool-down tools among them.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDataImplTest {

    @Test
    fun theToolGridListsItsToolsInOrderWithTheirIcons() {
        val menu = runBlocking { HomeRepository(HomeDataImpl()).getHomeMenuData() }

        val tools = menu.primaryItems!!
        assertEquals(listOf(12, 21, 1, 18, 17, 22, 2, 6, 25), tools.map { it.type })
        assertEquals(R.id.ic_func_phone_speed, tools.first { it.type == 1 }.retryCount)
        assertEquals(R.id.ic_func_cool_down, tools.first { it.type == 2 }.retryCount)
        assertEquals(listOf(20, 8, 19, 23).sorted(), menu.leftEntries!!.map { it.type }.sorted())
    }
}
