package app.appmanager.ui

import cleanup.observer.ChangeListener

object NoOpObserver : ChangeListener<Boolean?>{
	override fun onChanged(liveUpdate: Boolean?) = Unit
}
