package app.console.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/** The console's page for a checked table row: the row's second button shows it. */
class MenuActionTwo : Fragment() {

    class Factory

    /** Adds the page to [manager] under [tag]; the one item tells that it is shown. */
    fun show(manager: FragmentManager, tag: String?): Observable<Boolean> = Observable.fromCallable {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        true
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
