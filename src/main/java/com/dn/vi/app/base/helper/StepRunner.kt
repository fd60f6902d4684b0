package com.dn.vi.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs its steps one after another; a step that answers false ends the run. [onFinish], when given, hears whether
 * every step answered true.
 */
class StepRunner(private val onFinish: ((Boolean) -> Unit)?) {

    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    suspend fun run(): Boolean {
        for (step in steps) {
            if (!step.execute()) {
                onFinish?.invoke(false)
                return false
            }
        }
        onFinish?.invoke(true)
        return true
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Hands a step's answer to the suspended step, once. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(value: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(value)
        }
    }
}
