/*
 * Lets ViewModelProvider build a SceneViewModel wired to a new HomeRepository over a HomeDataImpl;
 * a request for any other type throws IllegalArgumentException.
 */
package app.scenes.init

import app.embed.codec.Base64Decrypt
import app.home.data.HomeRepository
import app.home.data2.HomeDataImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SceneViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts SceneViewModel and any supertype such as ViewModel, so the cast
        // below holds for those requests.
        if (modelClass.isAssignableFrom(SceneViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SceneViewModel(HomeRepository(HomeDataImpl())) as T
        }
        throw IllegalArgumentException(Base64Decrypt.decode(byteArrayOf(), 224))
    }

}
