package app.config.online

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/** Takes a fetched config (on the main thread) as the session; [jobRef] holds the job storing its status. */
internal class ObserverCallback(val jobRef: Ref.ObjectRef<Job>) : (RemoteConfig) -> Unit {
    override fun invoke(config: RemoteConfig) {
        FetchConfigCoroutine(config).run()
    }
}
