/*
 * Gives view models a coroutine launcher that reports loading and errors as ViewEvents, plus a set
 * of Rx subscriptions that is cleared with the view model.
 */
package app.base.ui2

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

@Suppress("unused")
open class BaseViewModel : ViewModel() {

    /**
     * Holds the disposables passed to observe and is cleared in onCleared.
     */
    protected val channel = io.reactivex.rxjava3.disposables.CompositeDisposable()
    val viewEvents = MutableLiveData<ViewEvent>()

    /**
     * Runs block in viewModelScope, posting ShowLoading first and HideLoading only if block
     * returns without an exception.
     */
    protected fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                viewEvents.postValue(ShowLoading)
                block()
                viewEvents.postValue(HideLoading)
            } catch (e: Exception) {
                when (e) {
                    //协程被取消异常
                    is CancellationException -> {
                        onError?.invoke(e)
                    }
                    else -> {
                        viewEvents.postValue(ShowMessage(e.message))
                    }
                }
            }
        }
    }

    fun observe(
        disposable: io.reactivex.rxjava3.disposables.Disposable
    ) {
        channel.add(disposable)
    }

    override fun onCleared() {
        Log.i(this.javaClass.simpleName, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 84))
        channel.clear()
    }

}
