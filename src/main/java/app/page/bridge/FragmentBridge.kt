package app.page.bridge

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

interface FragmentBridge {
    /**
     * 获取 Fragment 的提供器
     *
     * @return Fragment 提供器
     */
    fun getFragment(): Observable<Fragment>?

    /**
     * 绑定页面宿主
     *
     * @param lifecycleOwner 页面宿主
     */
    fun bindPageHost(lifecycleOwner: LifecycleOwner)
}
