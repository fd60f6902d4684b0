/*
 * Builds CoolDownViewModel for a ViewModelProvider and throws for any other requested class.
 */
package app.scenes.cooldown

import app.embed.codec.Base64Decrypt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is isAssignableFrom, so a request for a supertype such as ViewModel also gets
        // a CoolDownViewModel.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(Base64Decrypt.decrypt(byteArrayOf(), 193))
    }
}
