package com.vellafen.sceneslib.ui.scenes.model.ap

import app.base.timeout.Step

/**
 * Suspending body of the running animation: runs the captured [step] once.
 */
class WifiApRunningAnimRunner(val step: Step) {

  suspend fun runOnce() {
    step.execute()
  }
}
