package app.console.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/** The console dialog that the password prompt opens: the console page [ConsoleFragment]. */
typealias ConsoleDialogFragment = ConsoleFragment

/** Shows the console dialog under [tag]; the one item tells that it is shown. */
fun AbsConsoleFragment.showForResult(manager: FragmentManager, tag: String?): Observable<Boolean> =
    Observable.fromCallable {
        showDialog(manager, tag)
        true
    }

/** [dp] density-independent pixels in pixels. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** A config path as the console lists it. */
val String.labelTransform: String
    get() = this
