/*
 * Fetches the pager's fragment on the main thread, suspending the caller until it returns.
 */
package app.ads.kuaishou

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun KsWrapFragment.getKsFragment(): Fragment = withContext(Dispatchers.Main) {
    this@getKsFragment.pager.getFragment()
}
