package app.scene.core.host.listener

/** The popup step factory's name for the flow's next-step listener. */
typealias SceneListener = app.web.action.ActionListener
