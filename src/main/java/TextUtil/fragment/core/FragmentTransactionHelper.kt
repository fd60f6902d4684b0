package TextUtil.fragment.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** A fragment transaction opened on the given manager: the steps called on it are queued and run on commit. */
class FragmentTransactionHelper(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    fun add(containerId: Int, fragment: Fragment, tag: String?): FragmentTransactionHelper {
        transaction.add(containerId, fragment, tag)
        return this
    }

    fun commit(): Int = transaction.commit()
}
