package app.city.location

import app.log.util.LogHelper

object ErrorLogLambda : (Throwable) -> Unit {
    /**
     * The throwable is dropped. A fixed error pair goes to cityHolder.
     */
    override fun invoke(e: Throwable) {
        LogHelper.postPair("error", null, CityLocationManager.cityHolder)
    }
}
