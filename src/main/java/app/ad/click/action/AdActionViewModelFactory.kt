/*
 * Builds AdActionViewModel with a fresh SettingsHolder for ViewModelProvider, and throws
 * IllegalArgumentException for any other class. The unchecked cast to T holds because only that
 * assignable type is returned.
 */
package app.ad.click.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cache.settings.SettingsHolder
import cipher.strings.ByteCipher

class AdActionViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(AdActionViewModel::class.java) -> {
            AdActionViewModel(
                SettingsHolder()
            )
        }

        else -> throw IllegalArgumentException(ByteCipher.decode(byteArrayOf(), 69))
    } as T
}
