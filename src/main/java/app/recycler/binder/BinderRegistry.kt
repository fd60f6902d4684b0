package app.recycler.binder

import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types

/** The list adapter that holds one item binder per item class, and its type table: MultiType's. */
typealias BinderRegistry = MultiTypeAdapter

typealias FileEntry = Types

typealias AdConfigItem = MutableTypes
