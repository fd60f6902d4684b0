package app.home.weather.item

import app.R
import app.adapter.binder.BinderRegistry

object MenuFactory : () -> Any {
    /**
     * Each call returns a new registry that maps MenuItem to MenuAdapter.
     */
    override fun invoke(): Any {
        val registry = BinderRegistry()
        registry.addItemBinder(
            MenuItem::class.java,
            MenuAdapter(R.layout.mrhtq_item_menu)
        )
        return registry
    }
}
