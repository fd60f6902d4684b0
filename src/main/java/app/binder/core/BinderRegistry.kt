package app.binder.core

import com.drakeet.multitype.MultiTypeAdapter

/** A list adapter whose item types are registered with their binders (MultiType); setData replaces the items. */
class BinderRegistry : MultiTypeAdapter() {

    fun setData(data: List<Any>) {
        items = data
    }
}
