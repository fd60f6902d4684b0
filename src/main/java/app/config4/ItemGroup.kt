/*
 * Groups a title with an optional list of task entries; hasItems is false when the list is null or
 * empty.
 */
package app.config4

/**
 * 分组
 */
class ItemGroup {

    /**
     * 标题
     */
    @JsonName("r1")
    var title: String = ""
        private set

    /**
     * 条目列表
     */
    @JsonName("q1")
    var items: List<TaskInfo>? = null
        private set

    /**
     * 判断是否存在条目
     */
    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }
}
