package core.callback

/** The scanners' result callback: the RxJava consumer that ServiceFactory and TaskLoader take. */
typealias ResultCallback<T> = io.reactivex.rxjava3.functions.Consumer<T>
