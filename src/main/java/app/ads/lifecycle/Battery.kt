package app.ads.lifecycle

import androidx.lifecycle.MutableLiveData

/** The battery state the ad pages observe; [defaultState] until a reading is posted. */
object Battery {
    const val defaultState = 0

    class State : MutableLiveData<Int>(defaultState) {
        fun post(value: Int) = postValue(value)
    }

    @JvmField
    val state = State()
}
