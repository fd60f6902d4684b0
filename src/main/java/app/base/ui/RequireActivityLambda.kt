/*
 * Returns the fragment's activity; requireActivity throws when the fragment is detached.
 */
package app.base.ui

import androidx.fragment.app.Fragment

class RequireActivityLambda(val fragment: Fragment): () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity()
    }
}
