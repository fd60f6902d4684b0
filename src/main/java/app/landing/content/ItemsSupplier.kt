package app.landing.content

import ui.fragment.base.BaseFragment

/** Supplies a landing content page's scene rows; their taps ([ItemClickListener]) read the page's scene model. */
class ItemsSupplier(@JvmField val fragment: BaseFragment<*, *>)
