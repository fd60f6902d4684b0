package app.appmanager.ui

import androidx.lifecycle.Observer as ChangeListener

object NoOpObserver : ChangeListener<Boolean?>{
	override fun onChanged(liveUpdate: Boolean?) = Unit
}
