package app.cache.settings.repo

import app.cache.model.MenuGroup

/** 对象读写的主接口 */
interface ObjectStore {
    /** 读取 MenuGroup；无则返回 null */
    fun load(): MenuGroup?

    /** 保存 MenuGroup，返回是否成功 */
    fun save(data: MenuGroup): Boolean
}
