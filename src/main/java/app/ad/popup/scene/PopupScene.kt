package app.ad.popup.scene

/** The popup receiver's name for a popup scene. */
typealias PopupScene = app.scene.core.popup.scenes.data.PopupScene
