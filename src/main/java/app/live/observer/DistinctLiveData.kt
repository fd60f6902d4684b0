package app.live.observer

import TextUtil.observable.ObservableValue as oOOOO0OO

// Ignores values equal to the current one.
class DistinctLiveData<T> : oOOOO0OO<T> {
    constructor() : super() {}
    constructor(value: T) : super(value) {}

    override fun setValue(value: T) {
        if (value == getValue()) return
        super.setValue(value)
    }
}
