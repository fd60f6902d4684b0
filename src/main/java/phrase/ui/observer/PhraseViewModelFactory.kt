/*
 * Creates PhraseViewModel for ViewModelProvider and rejects other requested classes.
 */
package phrase.ui.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PhraseViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of PhraseViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        // Every other class ends here with IllegalArgumentException.
        throw IllegalArgumentException(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 3))
    }
}
