/*
 * Handles a failed stream by logging a fixed prefix plus the error text and resetting the status
 * to defaults.
 */
package app.points.viewmodel

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T>(val viewModel: PointsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.messages.error(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 209) + error.message)
        viewModel.statusData.setValue(viewModel.createDefaultStatus())
    }
}
