package app.city.location

import app.log.util.LogHelper

object FailureLogLambda : (Throwable) -> Unit {
    /**
     * The throwable is dropped. A fixed error pair goes to locationHolder.
     */
    override fun invoke(e: Throwable) {
        LogHelper.postPair("error", null, CityLocationManager.locationHolder)
    }
}
