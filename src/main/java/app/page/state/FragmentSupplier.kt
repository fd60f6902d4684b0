package app.page.state

import androidx.fragment.app.Fragment

/**
 * Fragment 供应接口
 *
 * 提供 Fragment 实例访问能力
 */
interface FragmentSupplier {
    /**
     * 获取 Fragment 实例
     *
     * @return Fragment 实例
     */
    @Throws(RuntimeException::class)
    fun getFragment(): Fragment
}
