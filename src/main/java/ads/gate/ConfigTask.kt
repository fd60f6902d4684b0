package ads.gate

import android.content.Context

/**
 * 配置任务接口
 */
interface ConfigTask {
    
    /**
     * @param event 上报事件
     */
    suspend fun canRun(event: ReportEvent): Boolean
    
    /**
     * @param event 上报事件
     */
    suspend fun shouldShow(event: ReportEvent): Boolean
    
    /**
     * 名称
     */
    val name: String
    
    /**
     * 类型
     */
    val type: String
    
    /**
     * @param context Android上下文
     */
    fun isEnabled(context: Context): Boolean
}
