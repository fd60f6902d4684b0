/*
 * Models the events an animation reports. Each subclass fixes the three flags and carries a
 * message, the animator concerned, or nothing. StartEvent and EndEvent keep the animator, and
 * MessageEvent is the only kind flagged as an error.
 */
package app.animation.lifecycle

import android.animation.Animator

abstract class AnimationEvent(val message: String? = null, val animator: Animator? = null) {

    abstract val isStart: Boolean

    abstract val isEnd: Boolean

    abstract val isError: Boolean

    class MessageEvent(message: String) : AnimationEvent(message) {

        override val isStart = false

        override val isEnd = false

        override val isError = true
    }

    class CancelEvent : AnimationEvent(null, null) {

        override val isStart = false

        override val isEnd = false

        override val isError = false
    }

    class StartEvent(animator: Animator) : AnimationEvent(null, animator) {

        override val isStart = true

        override val isEnd = false

        override val isError = false
    }

    /**
     * CancelEvent and RepeatEvent set all flags false and carry no payload, so only their type
     * tells them apart.
     */
    class RepeatEvent() : AnimationEvent(null, null) {

        override val isStart = false

        override val isEnd = false

        override val isError = false
    }

    class EndEvent(animator: Animator) : AnimationEvent(null, animator) {

        override val isStart = false

        override val isEnd = true

        override val isError = false
    }
}
