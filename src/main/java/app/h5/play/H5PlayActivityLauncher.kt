package app.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import p.fwe.j.qwul

/**
 * H5 播放页面启动器
 */
@Route(path = "/h5/play")
class H5PlayActivityLauncher : H5Play {

    /**
     * 启动 H5 播放页面
     *
     * @param context 上下文
     * @return 是否启动成功
     */
    override fun play(context: Context): Boolean {
        // 创建启动意图
        val intent = Intent(context, qwul::class.java)

        // 如果上下文不是 Activity，添加新任务标志
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // 尝试启动 Activity
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 初始化方法
     * @param context 上下文对象
     */
    override fun init(context: Context) {
    }
}
