package app.queue

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Generic thread-safe queue container.
 * This class wraps a {@link java.util.concurrent.ConcurrentLinkedQueue} that stores
 * non-null elements.
 * @param <T> the element type held by this queue
 * @see java.util.concurrent.ConcurrentLinkedQueue
 */
class ConcurrentQueueHolder<T : Any> {
  val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

  companion object {
    init {
      o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 113)
    }
  }
}
