package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.WeakHashMap

/**
 * Result channel of a step page (splash ad, widget offer, location dialog): the page reports codes with [onResult]
 * (-1 ad clicked, -2 done or failed, -3 closed or timed out) and whoever showed it with [show] receives them.
 * The channel belongs to the page: every observer made for the same fragment shares it.
 */
class BtnInterfaceObserver(val fragment: Fragment) {

    private val results: Subject<Int> = synchronized(channels) {
        channels.getOrPut(fragment) { PublishSubject.create<Int>().toSerialized() }
    }

    private companion object {
        val channels = WeakHashMap<Fragment, Subject<Int>>()
    }

    /** Shows [page] (a dialog, or a page over the activity's content) and returns the codes it reports. */
    fun show(manager: FragmentManager, tag: String?, page: Fragment = fragment): Observable<Int> {
        if (page is DialogFragment) {
            page.show(manager, tag)
        } else {
            manager.beginTransaction().add(android.R.id.content, page, tag).commitAllowingStateLoss()
        }
        return results
    }

    fun onResult(code: Int) {
        results.onNext(code)
    }
}
