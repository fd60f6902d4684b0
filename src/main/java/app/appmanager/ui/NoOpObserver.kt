/*
 * Boolean observer that ignores every update, including null values.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer

object NoOpObserver : Observer<Boolean?>{
	override fun onChanged(liveUpdate: Boolean?) = Unit
}
