package app.base.viewmodel

/** The scenes' view models (ScenesViewModel) build on the app's page view model: the pages that show them ask for an ObservableViewModel. */
typealias BaseViewModel = ui.fragment.base.ObservableViewModel
