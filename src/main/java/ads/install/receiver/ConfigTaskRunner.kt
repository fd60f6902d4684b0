/*
 * Asks the BasePage whether the tag is eligible and logs that result. Only when it is eligible
 * does it build an event for the tag and hand it to asynchronous reporting.
 */
package ads.install.receiver

import app.registry.BasePage

/**
 * 配置任务运行器
 * 检查标签并记录结果，满足时创建并上报事件
 */
class ConfigTaskRunner(
    private val task: PackageReceiver, 
    private val checker: BasePage, 
    private val tag: String
) {
    
    /**
     * 运行配置任务
     * 检查是否可以执行任务，如果可以则创建事件并上报
     */
    suspend fun run() {
        val canRun = checker.checkEligibility(tag)
        task.event.info(codec.text.StringDecoder.decode(byteArrayOf(), 79)+canRun)
        if (!canRun) return
        val report = task.createEvent(tag)
        task.reportAsync(report)
    }
}
