package app.ui2

import app.cache.store3.CacheStore
import ui.fragment.base.ObservableViewModel

class ScenesViewModel : ObservableViewModel() {
    override fun clearCache() {
        CacheStore.getInstance().items.clear()
    }

    companion object {
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 112)
        }
    }


}
