/*
 * Builds ZenroRexViewModel for a ViewModelProvider, and any unmatched class raises
 * IllegalArgumentException.
 */
package app.zenrorex.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class ItemsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // This is also true for supertypes such as ViewModel.
        if (c.isAssignableFrom(ZenroRexViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ZenroRexViewModel() as T
        }
        throw IllegalArgumentException(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 41))
    }
}
