/*
 * Pairs a preload task with an integer action code and formats both for logging. toString skips
 * the task line when the task is null but always prints the action.
 */
package app.preload.media;

import com.bytedance.vcloud.preload.f_2;

import app.log.util.LogHelper;

/**
 * 媒体预加载的 Action 信息。
 */
public class MediaLoadAction {

    /**
     * 预加载任务。
     */
    public f_2 task = null;

    /**
     * 当前 {@link MediaLoadAction} 实例所代表的操作类型。
     */
    public int action = 0;

    public MediaLoadAction(f_2 task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override
    public String toString() {
        StringBuilder builder = LogHelper.newBuilderOf("\n MediaLoadAction: \n");
        if (task != null) {
            builder.append("mTask: ");
            builder.append(task.toString());
            builder.append("\n");
        }
        return LogHelper.appendIntString(builder.append("mAction: "), action, "\n");
    }
}
