/*
 * After a 100 ms pause, writes the elapsed share of durationMillis as 0 to 100 into the view
 * model's progress every 100 ms until the duration passes.
 */
package app.splash.viewmodel

import kotlinx.coroutines.delay

class LoadTimeoutLambda(
    private val viewModel: SplashViewModel,
    private val durationMillis: Long
) {
    suspend operator fun invoke() {
        val startTime = System.currentTimeMillis()
        delay(100)
        while (true) {
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed >= durationMillis) {
                break
            }
            // With durationMillis 3000 and 1500 ms elapsed, progress is 1500 * 100 / 3000 = 50;
            // 100 is never written because the loop exits first.
            val progress = elapsed * 100f / durationMillis
            viewModel.progress.setValue(progress)
            delay(100L)
        }
    }
}
