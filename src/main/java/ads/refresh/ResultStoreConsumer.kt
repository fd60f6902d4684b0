/*
 * Saves each Disposable it receives into state.disposable on the shared AdRefreshTask, replacing
 * any earlier one.
 */
package ads.refresh

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ResultStoreConsumer<T>(private val state: AdRefreshTask) : Consumer<Any?> {
    override fun accept(value: Any?) {
        state.disposable = value as Disposable
    }
}
