/*
 * Maps each value, cast to FragmentSupplier, to its fragment; other types throw
 * ClassCastException.
 */
package app.route.fragment

import app.page.state.FragmentSupplier
import io.reactivex.rxjava3.functions.Function

object ResultUnwrapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as FragmentSupplier).getFragment()
    }

}
