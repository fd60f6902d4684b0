package app.live.observer

import androidx.lifecycle.MutableLiveData as oOOOO0OO

// Ignores values equal to the current one.
class DistinctLiveData<T> : oOOOO0OO<T> {
    constructor() : super() {}
    constructor(value: T) : super(value) {}

    override fun o0Ooo0O0(value: T) {
        if (value == ooOo0oOO()) return
        super.o0Ooo0O0(value)
    }
}
