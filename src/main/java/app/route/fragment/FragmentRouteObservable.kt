/*
 * Resolves a route path through ARouter when subscribed and emits the resulting Fragment once,
 * then completes. If navigation throws HandlerException or returns something that is not a
 * Fragment, it signals a NullPointerException instead. The work runs synchronously on the
 * subscribing thread. Each emission and error first checks whether the observer has already
 * disposed.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import core.text.StringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FragmentRouteObservable(
    val routePath: String
) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val disposable = RouteDisposable(observer)
        // The disposable is handed over before run so the observer can dispose early, and run then
        // suppresses later signals.
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class RouteDisposable(
        val observer: Observer<in Fragment>
    ) : io.reactivex.rxjava3.android.MainThreadDisposable(), Runnable {

        override fun run() {
            // A path ARouter can't build is a route with no page: the same error as a route that gives no fragment.
            val obj = try { ARouter.getInstance().build(routePath).navigation() } catch (e: HandlerException) { null }
            // A null from navigation, a caught HandlerException and a non-Fragment result all take
            // this error path.
            val frag = obj as? Fragment
            if (frag == null) {
                if (!isDisposed) {
                    // The message ends with the route path and a closing parenthesis.
                    observer.onError(NullPointerException(StringDecoder.decode(byteArrayOf(), 149) + routePath + ")"))
                }
                return
            }
            if (!isDisposed) {
                observer.onNext(frag)
                observer.onComplete()
            }
        }

        // nothing to release on dispose
        override fun onDispose() {}

    }

}
