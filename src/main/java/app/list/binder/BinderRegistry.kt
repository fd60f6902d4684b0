package app.list.binder

/** The home menu's list adapter under the name its item listener uses: the MultiType adapter of the lists. */
typealias BinderRegistry = app.binder.core.BinderRegistry
