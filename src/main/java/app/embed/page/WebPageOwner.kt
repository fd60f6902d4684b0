package app.embed.page

/** The page that hosts a hooked web view: its lifecycle owner (the name `WebViewHook.handleRequest` gives it). */
typealias WebPageOwner = androidx.lifecycle.LifecycleOwner
