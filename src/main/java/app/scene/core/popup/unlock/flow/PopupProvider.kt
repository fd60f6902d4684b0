package app.scene.core.popup.unlock.flow

/** The popup step factory's name for a flow step's page maker. */
typealias PopupProvider = app.flow.fragment.FragmentProvider
