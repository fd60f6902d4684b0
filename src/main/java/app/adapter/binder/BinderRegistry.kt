package app.adapter.binder

import com.chad.library.adapter.base.BaseBinderAdapter

/** The list adapter its callers fill with one item binder per item class: BRVAH's binder adapter. */
typealias BinderRegistry = BaseBinderAdapter
