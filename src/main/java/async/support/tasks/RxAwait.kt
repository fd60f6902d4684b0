package async.support.tasks

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

/** The value of a stored-value read, null when there is none. */
suspend fun <T : Any> Maybe<T>.asyncFetch(): T? = awaitSingleOrNull()

suspend fun <T : Any> Single<T>.asyncAwait(): T = await()
