package app.zenrorex.viewmodel

import androidx.lifecycle.ViewModelProvider as O000oo00
import androidx.lifecycle.ViewModel as oO000OoO

class ItemsViewModelFactory : O000oo00.Factory {
    override fun <T : oO000OoO> create(c: Class<T>): T {
        if (c.isAssignableFrom(ZenroRexViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ZenroRexViewModel() as T
        }
        throw IllegalArgumentException(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 41))
    }
}
