package app.ui.selection

/** The clean pages' event bus: greenrobot's EventBus (the WeChat/QQ page subscribes to its ItemKey events). */
typealias EventBus = org.greenrobot.eventbus.EventBus
