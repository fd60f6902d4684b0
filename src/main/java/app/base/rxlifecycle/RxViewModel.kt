/*
 * ViewModel base that ties an RxLifecycleDelegate to the ViewModel's lifetime and exposes the
 * application.
 */
package app.base.rxlifecycle

import android.app.Application
import app.base.ui.AppComponentHolder
import app.option.RxLifecycleDelegate
import androidx.lifecycle.ViewModel

abstract class RxViewModel : ViewModel() {
    /**
     * Built on first access; registering its handle through addCloseable makes the ViewModel
     * dispose the delegate when it is cleared.
     */
    private val rxLifecycle by lazy {
        RxLifecycleDelegate().also {
            val handle1 = RxLifecycleHandle(it)
            addCloseable(handle1)
        }
    }

    /**
     * Looked up from AppComponentHolder on every read, not cached.
     */
    val baseApplication: Application
        get() = AppComponentHolder.baseAppComponent.application()


}
