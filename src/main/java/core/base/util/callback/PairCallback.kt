package core.base.util.callback

/** Told of two values at once: the embedded-ad bridge hands on the web view and the page's parameter JSON. */
interface PairCallback<A, B> {
    fun onPair(first: A?, second: B?)
}
