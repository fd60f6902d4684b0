package app.ui2

import androidx.lifecycle.ViewModelProvider as O000oo00
import androidx.lifecycle.ViewModel as oO000OoO

class ViewModelFactory : O000oo00.Factory {
    override fun <T : oO000OoO> create(modelClass: Class<T>): T {
        return ScenesViewModel() as T
    }
}
