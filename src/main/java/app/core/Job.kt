package app.core

/** The coroutine job that hosts the popup pages' work (app.registry.HandlerRegistry.host). */
typealias Job = kotlinx.coroutines.Job
