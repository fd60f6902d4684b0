package app.online

/**
 * 依次执行所有已注册的任务
 */
object OnlineWorkRunner {

    fun onWork() {
        for (task in TaskRegistry.tasks.values.toList()) { // a task may unregister itself while it runs
            task.run()
        }
    }

}
