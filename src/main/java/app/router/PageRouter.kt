package app.router

/** The clean pages' page router: ARouter (getInstance().build(path).withInt(..).navigation()). */
typealias PageRouter = com.alibaba.android.arouter.launcher.ARouter
