/*
 * Base fragment whose playing state is switched through a TimeoutGuard fed by three
 * subclass-supplied conditions. initData binds three tasks to the guard. Each task suspends until
 * its observe callback delivers a Boolean. It then starts the guard in the view lifecycle scope,
 * and the guard's onPlay and onStop hooks call setPlaying(true) or setPlaying(false).
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.base.timeout.TimeoutGuard
import app.model.ValueConsumer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel

abstract class LottieFragment<T : ViewDataBinding, VM : ObservableViewModel> :
    BaseFragment<T, VM>() {

    override fun initData() {
        // Coroutines in the view lifecycle scope are cancelled when the fragment's view is
        // destroyed, which ends the guard's work along with the view.
        val backgroundScope = viewLifecycleOwner.lifecycleScope
        val guard = TimeoutGuard(null)
        guard.onStop = Runnable {
            setPlaying(false)
        }
        guard.onPlay = Runnable {
            setPlaying(true)
        }
        // Each step suspends until the subclass reports a value through its callback
        guard.bindShortTimeout(object : TimeoutGuard.Task {
            override suspend fun execute(): Any? = suspendCoroutine { continuation ->
                val resumer = TimeoutGuard.Resumer(continuation)
                // execute does not return until the subclass invokes this callback, so a subclass
                // that never calls it leaves this step pending.
                observeProgress {
                    resumer.resume(it)
                }
            }
        })
        guard.bindShortTimeout(object : TimeoutGuard.Task {
            override suspend fun execute(): Any? = suspendCoroutine { continuation ->
                val resumer = TimeoutGuard.Resumer(continuation)
                observeState {
                    resumer.resume(it)
                }
            }
        })
        guard.bindShortTimeout(object : TimeoutGuard.Task {
            override suspend fun execute(): Any? = suspendCoroutine { continuation ->
                val resumer = TimeoutGuard.Resumer(continuation)
                observeVisibility {
                    resumer.resume(it)
                }
            }
        })
        // The guard starts only after all three bindShortTimeout calls, so every task is
        // registered before it runs.
        backgroundScope.launch {
            guard.launch()
        }
    }

    /**
     * Invoked from the guard's onPlay hook with true and from its onStop hook with false.
     */
    abstract fun setPlaying(value: Boolean)

    /**
     * Each observe method must eventually invoke its callback with a Boolean for the matching
     * guard step to complete.
     */
    abstract fun observeProgress(callback: ValueConsumer<Boolean>)

    abstract fun observeState(callback: ValueConsumer<Boolean>)

    abstract fun observeVisibility(callback: ValueConsumer<Boolean>)

}
