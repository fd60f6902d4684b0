package app.task.dispatch.registry

/** The clean pages' event bus: greenrobot's EventBus, whose @Subscribe methods they register. */
typealias EventBus = org.greenrobot.eventbus.EventBus
