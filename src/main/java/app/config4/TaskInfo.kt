package app.config4

/**
 * 分组的一个条目：网页页面 (WebPageFragment) 打开的地址
 */
class TaskInfo {

    var url: String = ""
        private set
}
