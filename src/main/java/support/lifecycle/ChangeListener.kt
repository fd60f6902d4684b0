package support.lifecycle

import androidx.lifecycle.Observer

/** A LiveData observer. */
interface ChangeListener<T> : Observer<T>
