package app.resources.binding

import android.view.LayoutInflater
import android.view.View
import app.cache.model.MenuDetail
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mine page's menu row shows its item's name as the title, an item without a url too. */
@RunWith(RobolectricTestRunner::class)
class MenuIconBindingTest {

    @Test
    fun theTitleShowsTheItemsName() {
        val row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.mine_item_menu, null)
        val binding = MenuIconBindingImpl(null, row)
        binding.menuItem = MenuDetail(4, "Settings")
        binding.executePendingBindings()

        assertEquals(listOf<Any>("Settings", View.VISIBLE), listOf(binding.titleText.text.toString(), binding.titleText.visibility))
    }
}
