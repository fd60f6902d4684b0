/*
 * No-op implementation of every AdEventListener callback, so subclasses override only the events
 * they need.
 */
package ad.fullscreen.listener

open class EmptyAdListener : AdEventListener {

    override fun onShow() {

    }

    override fun onClick() {

    }

    override fun onClose() {

    }

    override fun onError(msg: String?) {

    }

    override fun onLoadSuccess() {

    }

    override fun onReward() {

    }

    override fun onReady() {

    }

    companion object
}
