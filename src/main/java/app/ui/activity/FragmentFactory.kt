/*
 * Supplies fragments for FragmentProvider. Each createFragment call builds a new NewsFragment
 * whose arguments hold the given id and name. observeEnabled hands the value from
 * NewsCacheManager's load to the caller.
 */
package app.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.log.fragment.FragmentProvider
import app.model.ValueConsumer
import app.news.manager.NewsCacheManager
import app.news.container.NewsFragment
import com.baidu.mobads.sdk.api.AppActivity

internal class FragmentFactory : FragmentProvider {
    init {
        // Runs once per factory instance, so the Baidu AppActivity setting is switched on before
        // any fragment is created.
        AppActivity.canLpShowWhenLocked(true)
    }

    override fun createFragment(id: Int, name: String): Fragment {
        // Both Bundle keys come from oo00ooO0 and are computed again on every call.
        val key1 = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 110)
        val key2 = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 18)
        val bundle = Bundle().apply {
            putInt(key1, id)
            putString(key2, name)
        }
        val fragment: Fragment = NewsFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun observeEnabled(callback: ValueConsumer<Boolean?>) {
        NewsCacheManager.getInstance().load { callback.accept(it) }
    }
}
