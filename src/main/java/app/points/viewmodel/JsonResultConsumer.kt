/*
 * Turns a stored JSON string into the view model's status and retry delay, parsing it with the
 * app's shared Gson instance. The default status is always paired with a retry delay of 30, and a
 * restored status with its own cooldown.
 */
package app.points.viewmodel

import anim.flight.DateFormatter
import app.base.ui.AppComponentHolder
import app.lottery.model.LotteryState
import io.reactivex.rxjava3.functions.Consumer

// Applies a stored lottery state; an empty or outdated one is replaced by the defaults.
class JsonResultConsumer<T>(val viewModel: PointsViewModel) : Consumer<String> {
    override fun accept(json: String) {
        if (json.length > 0) {
            // Gson throws on malformed non-empty text, and this consumer does not catch that.
            val state: LotteryState = AppComponentHolder.baseAppComponent.gson.fromJson<app.lottery.model.LotteryState>(json, app.lottery.model.LotteryState::class.java)
            // When a state's lastTime is not today, its cooldown is dropped along with the rest of
            // it.
            if (DateFormatter.isNotToday(state.lastTime)) {
                viewModel.statusData.setValue(viewModel.createDefaultStatus())
                viewModel.retryDelay.setValue(30)
            } else {
                viewModel.statusData.setValue(state)
                viewModel.retryDelay.setValue(state.cooldown)
            }
        } else {
            viewModel.statusData.setValue(viewModel.createDefaultStatus())
            viewModel.retryDelay.setValue(30)
        }
    }
}
