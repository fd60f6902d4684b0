package app.scene.core.popup.unlock.flow.config

/** The popup step factory's name for the flow's parameters. */
typealias FlowConfig = app.flow.fragment.FlowFragmentFactory.FlowParams
