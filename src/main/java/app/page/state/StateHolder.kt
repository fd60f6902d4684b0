package app.page.state

/**
 * 状态持有者基类
 * 保存目标实例
 *
 * @param target 目标实例
 */
sealed class StateHolder(
    val target: Any
)
