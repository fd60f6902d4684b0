/*
 * Lazily builds one shared holder exposing NetworkHolder's service as dataSource.
 */
package app.weather.repository

import app.weather.network.NetworkHolder

class WeatherRepositoryHolder {

  /**
   * Reading value here creates that lazy service, if not already created, when this holder is
   * built.
   */
  val dataSource =
      NetworkHolder.instance.lazyService.value

  companion object {

    private val lazyFactory = lazy {
      WeatherRepositoryHolder()
    }

    /**
     * Shared instance, created on first use.
     */
    val instance by lazyFactory
  }
}
