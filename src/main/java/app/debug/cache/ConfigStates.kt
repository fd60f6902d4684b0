/*
 * Builds one AppCfgState per key from cacheConfig, each created from the same fileConfig. The
 * states are stored in stateByKey when the object is constructed.
 */
package app.debug.cache

import android.util.SparseArray
import app.debug.config.ConfigKeys
import app.debug.config.ConfigSource
import com.tz.gg.appproxy.AppCfgState

/**
 * 应用配置状态集合
 *
 * 为四个配置键各自维护一个配置状态。
 *
 * @param cacheConfig 提供配置键
 * @param fileConfig 用于创建每个配置状态
 */
class ConfigStates(
    val cacheConfig: ConfigKeys,
    val fileConfig: ConfigSource
) {
    /**
     * 配置状态缓存
     *
     * 使用 SparseArray 按配置键保存配置状态
     */
    val stateByKey = SparseArray<AppCfgState>()

    /**
     * 初始化默认配置状态
     *
     * 为每个配置键创建初始状态
     */
    init {
        // SparseArray.put replaces an existing entry, so if two key methods return the same int,
        // the later state overwrites the earlier one.
        stateByKey.put(cacheConfig.keyOne(), AppCfgState(fileConfig))
        stateByKey.put(cacheConfig.keyTwo(), AppCfgState(fileConfig))
        stateByKey.put(cacheConfig.keyThree(), AppCfgState(fileConfig))
        stateByKey.put(cacheConfig.keyFour(), AppCfgState(fileConfig))
    }

}
