package app.list.binder

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/**
 * Registers [binder] for the items of [clazz] where it binds a wider type (the ad rows' binder binds any item): the
 * landing pages register their ad rows this way (`register(AdKey::class, AdAdapter(...))`), which MultiType's own
 * register, typed by the item class, refuses.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MultiTypeAdapter.register(clazz: KClass<T>, binder: ItemViewBinder<in T, *>) =
    register(clazz, binder as ItemViewBinder<T, *>)
