/*
 * Handles clicks on PointFragment's menu list, acting only when the clicked view is fixit_btn. The
 * item's type string is matched against values returned by helper calls, and the first match wins.
 * One branch opens DelegatingProvider, one requests permissions and then reloads the menu or shows
 * a toast, and the rest take no action.
 */
package ui.point.viewmodel

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.view.View
import com.vellafen.module.cleanup.ui.point.PointFragment
import app.ui.toast2.ToastUtils
import ui.fragment.base.OnItemClickListener
import app.ads.placement.TypeInfo
import app.cleaner.module.cleanup.R
import app.web.bridge.DelegatingProvider

class MenuClickListener(val holder: PointFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        when (view.id) {
            R.id.fixit_btn -> {
                val fragment = holder
                // The cast throws if item is null or is not a TypeInfo, so the adapter must pass
                // the row's TypeInfo.
                when ((item as TypeInfo).type) {
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 141) -> {
                    }
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 41) -> {
                        // requireContext throws if the fragment is no longer attached.
                        DelegatingProvider.instance.open(fragment.requireContext())
                    }
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 119) -> {
                    }
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 226) -> {
                        val permissions = arrayOf<String>()
                        // If the fragment has no activity, nothing is requested and no callback
                        // runs.
                        fragment.activity?.run {
                            // Each Boolean emitted by the request is checked by the helper call
                            // below. A passing check refreshes the list through the fragment's
                            // PointViewModel.
                            val observable = app.permission.rx.PermissionHelper(this)
                                    .request(*permissions.copyOf(1))
                            // the completion callback is left out (mask 2)
                            observable.subscribeBy(onError = { throwable: Throwable ->
                                // errors are ignored
                            }, onNext = { result: Boolean ->
                                if (ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo00Oo0O(byteArrayOf(-56), 170, result)) {
                                    (fragment.mModel as PointViewModel).getMenuList()
                                } else {
                                    // A failed check shows a message instead, and the menu list is
                                    // left unchanged.
                                    ToastUtils.showOnMainThread(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 160))
                                }
                            })
                        }
                    }
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 236) -> {
                    }
                }
            }
        }
    }
}
