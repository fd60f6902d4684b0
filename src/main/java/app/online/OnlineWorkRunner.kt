package app.online

/**
 * 依次执行所有已注册的任务
 */
object OnlineWorkRunner {

    fun onWork() {
        for (task in TaskRegistry.tasks.values) {
            task.run()
        }
    }

}
