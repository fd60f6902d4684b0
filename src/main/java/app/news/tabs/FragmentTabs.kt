package app.news.tabs

/** The installer-files scene, under the name the handler registry and its steps give it. */
typealias FragmentTabs = app.scenes.model.SceneInfo.FragmentTabs
