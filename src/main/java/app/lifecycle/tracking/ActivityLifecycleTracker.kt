/*
 * Relays Android activity lifecycle events to a list of registered listeners, logging each event
 * with the activity before forwarding it. One lazily created tracker is shared through
 * getInstance, and events only arrive once it is registered with the Application as its lifecycle
 * callbacks. Each handler forwards to listeners in the order they were registered.
 */
package app.lifecycle.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.io.filter.Logger2
import app.util.text.cipher.bytes.ByteStringDecoder
import embed.codec.StringDecrypter

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Listeners in registration order; the class offers no way to remove one, so entries stay for
     * the tracker's lifetime.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
    
    /**
     * Duplicates are not checked, so a listener added twice receives every event twice.
     */
    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }
    
    companion object {
        /**
         * Built on the first getInstance call by TrackerFactory; the default lazy mode is
         * synchronized, so concurrent first calls share one instance.
         */
        private val tracker by lazy(TrackerFactory)

        init {
            // The decoded value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 196)
        }
        
        fun getInstance(): ActivityLifecycleTracker {
            return tracker
        }
        
        /**
         * The initializer function handed to lazy; each invoke builds a new tracker, but lazy
         * calls it only once.
         */
        private object TrackerFactory : () -> ActivityLifecycleTracker {
            override fun invoke(): ActivityLifecycleTracker {
                return ActivityLifecycleTracker()
            }
        }
        
    }

    /**
     * Logging comes before forwarding, so with no listeners only the log entry is made.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger2.log(ByteStringDecoder.decode(byteArrayOf(), 154), StringDecrypter.decrypt(byteArrayOf(), 212) + activity)
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        Logger2.log(ByteStringDecoder.decode(byteArrayOf(), 165), StringDecrypter.decrypt(byteArrayOf(), 73) + activity)
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        Logger2.log(StringDecrypter.decrypt(byteArrayOf(), 250), ByteStringDecoder.decode(byteArrayOf(), 240) + activity)
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger2.log(StringDecrypter.decrypt(byteArrayOf(), 181), StringDecrypter.decrypt(byteArrayOf(), 251) + activity)
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        Logger2.log(StringDecrypter.decrypt(byteArrayOf(), 46), ByteStringDecoder.decode(byteArrayOf(), 118) + activity)
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    /**
     * Every listener receives the same outState Bundle, so values one listener writes are visible
     * to those after it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger2.log(ByteStringDecoder.decode(byteArrayOf(), 93), ByteStringDecoder.decode(byteArrayOf(), 95) + activity)
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    /**
     * Listeners stay registered after an activity is destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        Logger2.log(StringDecrypter.decrypt(byteArrayOf(), 47), StringDecrypter.decrypt(byteArrayOf(), 211) + activity)
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }
}
