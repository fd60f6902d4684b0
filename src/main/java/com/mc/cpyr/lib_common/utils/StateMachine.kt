package com.mc.cpyr.lib_common.utils

/** The reward game on screen now. */
object StateMachine {
    var model: Model = Model.NONE
        private set

    @JvmStatic
    fun setCurrentModel(model: Model) {
        this.model = model
    }
}
