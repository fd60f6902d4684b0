package app.lib.binder

import com.drakeet.multitype.MultiTypeAdapter

/** The list adapter the landing pages fill with one row binder per item class (MultiType's, as their binders are). */
typealias BinderRegistry = MultiTypeAdapter
