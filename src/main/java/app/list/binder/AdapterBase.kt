package app.list.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** A row binder of the lists (MultiType) whose items come as plain objects. */
typealias AdapterBase = ItemViewBinder<Any?, RecyclerView.ViewHolder>

/**
 * Registers [binder] for the items of [clazz] where it binds a wider type (an [AdapterBase] binds any item): the
 * landing pages register their ad rows this way (`register(AdKey::class, AdAdapter(...))`), which MultiType's own
 * register, typed by the item class, refuses.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MultiTypeAdapter.register(clazz: KClass<T>, binder: ItemViewBinder<in T, *>) =
    register(clazz, binder as ItemViewBinder<T, *>)
