/*
 * Builds one Session from the owning LocationViewModel on subscription, emits it once, then
 * completes. The session wraps the owner's activity and copies its location and city code. It gets
 * a city holder only when the location source reports location enabled.
 */
package app.chat.history

import app.config4.NonNullStringHolder
import app.lockscreen.ui.SessionFactory
import app.feed.callback.CommonUtils
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

class SessionEmitter<T>(val owner: LocationViewModel) : ObservableOnSubscribe<Session> {
    override fun subscribe(emitter: ObservableEmitter<Session>) {
        val logger = SessionFactory.createPrimaryInstance()
        // Each byte is chained to the previous one with XOR; the first uses a fixed key
        val bytes = byteArrayOf()
        for (index in 26 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 81).toByte()
        logger.setTag(String(bytes, Charsets.UTF_8))

        var session = Session(
            owner.getActivity(),
            BucketViews(CommonUtils.createActivityProvider(owner.getActivity()))
        )

        val locationEnabled = owner.locationSource.isLocationEnabled
        session.location = owner.location
        // With location disabled, cityHolder keeps whatever default Session gives it.
        if (locationEnabled) {
            session.cityHolder = NonNullStringHolder(owner.locationSource)
        }
        session.cityCode = owner.cityCode

        // The cast requires RxJava's ObservableCreate emitter, and nothing is emitted once the
        // subscriber has disposed.
        val createEmitter = emitter as ObservableCreate.CreateEmitter<Session>
        if (!createEmitter.isDisposed()) {
            createEmitter.onNext(session)
            createEmitter.onComplete()
        }
    }
}
