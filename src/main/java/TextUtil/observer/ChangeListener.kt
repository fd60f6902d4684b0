package TextUtil.observer

import androidx.lifecycle.Observer

/** A LiveData observer of any value. */
interface ChangeListener : Observer<Any?>
