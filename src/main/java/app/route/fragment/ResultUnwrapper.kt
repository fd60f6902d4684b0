package app.route.fragment

import app.page.state.FragmentSupplier
import io.reactivex.rxjava3.functions.Function as OOO0

object ResultUnwrapper : OOO0<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as FragmentSupplier).getFragment()
    }

}
