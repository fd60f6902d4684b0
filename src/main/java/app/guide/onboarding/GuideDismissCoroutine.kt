/*
 * Suspends five seconds, then dismisses whatever guide is stored in the owner's holder, if any.
 */
package app.guide.onboarding

import kotlinx.coroutines.delay

suspend fun dismissGuideAfterDelay(owner: GuideStartConsumer) {
    delay(5000L)
    owner.host.host.guideHolder.guide?.dismiss()
}
