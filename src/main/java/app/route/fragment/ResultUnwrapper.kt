package app.route.fragment

import app.page.state.FragmentSupplier
import ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.OOO0

object ResultUnwrapper : OOO0<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as FragmentSupplier).fragment
    }

}
