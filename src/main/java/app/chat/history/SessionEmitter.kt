package app.chat.history

import app.config4.NonNullStringHolder
import app.lockscreen.ui.SessionFactory
import app.feed.callback.CommonUtils
import ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oO00ooO0.ooOo0oOO.ooOo0oOO
import ooooO000.o0Ooo00.o0Ooo00.oooOo000.o0OOO0oo_2
import ooooO000.o0Ooo00.o0Ooo00.oooOo000.oO0oO0oO_2

class SessionEmitter<T>(val owner: LocationViewModel) : oO0oO0oO_2<Session> {
    override fun o0Ooo00(emitter: o0OOO0oo_2<Session>) {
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
        if (locationEnabled) {
            session.cityHolder = NonNullStringHolder(owner.locationSource)
        }
        session.cityCode = owner.cityCode

        val createEmitter = emitter as ooOo0oOO.o0Ooo00<Session>
        if (!createEmitter.isDisposed()) {
            createEmitter.onNext(session)
            createEmitter.onComplete()
        }
    }
}
