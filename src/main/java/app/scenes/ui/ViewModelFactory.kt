/*
 * Returns a fresh ScenesViewModel for any requested class it can be assigned to, and throws
 * IllegalArgumentException for every other class.
 */
package app.scenes.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for ViewModel itself, because ScenesViewModel is assignable to
        // it.
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(0x00).copyOf(0), 152))
    }
}
