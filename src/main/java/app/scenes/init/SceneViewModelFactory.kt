package app.scenes.init

import app.embed.codec.Base64Decrypt
import app.home.data.HomeRepository
import app.home.data2.HomeDataImpl
import o0Ooo0O0.ooooO000.O000oo00
import o0Ooo0O0.ooooO000.oO000OoO

class SceneViewModelFactory : O000oo00.oooOo000 {

    override fun <T : oO000OoO> o0Ooo00(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SceneViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SceneViewModel(HomeRepository(HomeDataImpl())) as T
        }
        throw IllegalArgumentException(Base64Decrypt.decode(byteArrayOf(), 224))
    }

}
