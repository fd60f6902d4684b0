package app.page.state

import com.tz.gg.thrid.kuaishou.VideoState

/**
 * 视频状态持有者
 *
 * @param target 目标实例
 * @param state 视频状态对象
 */
class VideoStateHolder(target: Any, state: VideoState) : StateHolder(target)
