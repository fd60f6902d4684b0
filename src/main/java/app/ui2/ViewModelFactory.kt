package app.ui2

import androidx.lifecycle.ViewModelProvider as O000oo00
import androidx.lifecycle.ViewModel as oO000OoO

class ViewModelFactory : O000oo00.oooOo000 {
    override fun <T : oO000OoO> o0Ooo00(modelClass: Class<T>): T {
        return ScenesViewModel() as T
    }
}
