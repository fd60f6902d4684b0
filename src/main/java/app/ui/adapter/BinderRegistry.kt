package app.ui.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The list adapter the scene pages register their item binders on. */
typealias BinderRegistry = MultiTypeAdapter
