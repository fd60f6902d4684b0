/*
 * Attaches the getKsFragment result as a child fragment inside the host's root FrameLayout, at
 * most once per tag.
 */
package app.ads.kuaishou

import android.widget.FrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun KsWrapFragment.attachKs() {
    val fm  = childFragmentManager
    val res = fm.findFragmentByTag("kuaishou-content")
    if (res != null) {
        getLogger().d("reuse. (${res.hashCode()})")
        return
    }
    // Only the fragment creation is switched to the main thread; the tag lookup and the
    // transaction run on whatever dispatcher the caller uses.
    val provider = withContext(Dispatchers.Main) {
        getKsFragment()
    }
    with(fm.beginTransaction()) {
        add((requireView() as FrameLayout).id, provider, "kuaishou-content")
        commit()
    }
    getLogger().info("attach. (${provider.hashCode()})")
}
