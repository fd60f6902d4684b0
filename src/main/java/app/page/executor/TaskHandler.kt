package app.page.executor

import android.os.Handler
import android.os.Looper

/** A handler on [looper] whose messages go to [callback] (the task scheduler's dispatch). */
class TaskHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
