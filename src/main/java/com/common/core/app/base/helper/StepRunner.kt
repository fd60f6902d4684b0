package com.common.core.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs suspending steps one after another, each to its end; [tag] names the run (unused by the steps).
 */
class StepRunner(val tag: Any?) {

    /** One step; its result is handed on to nothing, a step only has to finish. */
    abstract class Step {
        abstract suspend fun run(): Any
    }

    /** Resumes a step's suspended continuation once, with its result. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(value: Boolean) {
            if (!resumed) {
                resumed = true
                continuation.resume(value)
            }
        }
    }

    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun runAll() {
        for (step in steps.toList()) {
            step.run()
        }
    }
}
