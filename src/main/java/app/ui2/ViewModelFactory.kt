package app.ui2

import o0Ooo0O0.ooooO000.O000oo00
import o0Ooo0O0.ooooO000.oO000OoO

class ViewModelFactory : O000oo00.oooOo000 {
    override fun <T : oO000OoO> o0Ooo00(modelClass: Class<T>): T {
        return ScenesViewModel() as T
    }
}
