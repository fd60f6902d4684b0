/*
 * Each call returns a new binder adapter that renders MenuItem entries through a MenuAdapter on
 * the menu item layout.
 */
package app.home.weather.item

import app.R
import com.chad.library.adapter.base.BaseBinderAdapter

object MenuFactory : () -> Any {
    override fun invoke(): Any {
        val registry = BaseBinderAdapter()
        registry.addItemBinder(
            MenuItem::class.java,
            MenuAdapter(R.layout.mrhtq_item_menu)
        )
        return registry
    }
}
