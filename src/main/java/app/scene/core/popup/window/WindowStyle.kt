package app.scene.core.popup.window

/** The popup step factory's name for the builder that places and opens a step's page. */
typealias WindowStyle = app.launch.AdLoaderBuilder
