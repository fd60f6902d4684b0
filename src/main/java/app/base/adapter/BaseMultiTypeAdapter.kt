package app.base.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The app's list adapter: MultiType's adapter, each item type drawn by the binder registered for it. */
open class BaseMultiTypeAdapter : MultiTypeAdapter()
