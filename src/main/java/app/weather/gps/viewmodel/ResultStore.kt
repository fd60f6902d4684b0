/*
 * View model whose only state is a single OptionHolder slot.
 */
package app.weather.gps.viewmodel

import app.base.rxlifecycle.RxViewModel
import app.option.OptionHolder

class ResultStore : RxViewModel() {

    val state: OptionHolder<Any> = OptionHolder()
}
