package app.page.state

import com.tz.gg.thrid.kuaishou.PageState

/**
 * 页面状态持有者
 *
 * @param target 目标实例
 * @param state 页面状态对象
 */
class PageStateHolder(target: Any, state: PageState) : StateHolder(target)
