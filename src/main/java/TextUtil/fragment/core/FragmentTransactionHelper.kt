package TextUtil.fragment.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A fragment transaction opened on the given manager: the steps called on it are queued and run on commit. [add] puts
 * the fragment in the container in place of the one shown there: SearchActivity's back finds its search page removed
 * once the results page is shown, and shows it again.
 */
class FragmentTransactionHelper(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    fun add(containerId: Int, fragment: Fragment, tag: String?): FragmentTransactionHelper {
        transaction.replace(containerId, fragment, tag)
        return this
    }

    fun commit(): Int = transaction.commit()
}
