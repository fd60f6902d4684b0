package app.base.framework.core.data

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/** A dialog shown on demand that tells how it ended: [createObservable] shows it and emits its result code on dismiss. */
interface TipsObservableSource {
    fun createObservable(manager: FragmentManager, tag: String): Observable<Int>
}
