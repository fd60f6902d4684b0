package app.storage2

import android.content.Context
import app.base.ui.AppComponentHolder
import app.debug.cache.EventDispatcher

object StorageUtils {
    private fun getContext(): Context = AppComponentHolder.baseAppComponent.application

    fun clearStorage(){
        EventDispatcher.onNotice(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 73))
    }




}
