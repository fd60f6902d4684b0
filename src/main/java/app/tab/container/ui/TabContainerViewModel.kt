package app.tab.container.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.model.Result2
import app.route.fragment.FragmentRouteObservable

/** Loads a tab container's page: the fragment that the tab's route (its name) gives. */
class TabContainerViewModel : ViewModel() {

    /** The page as a result: code 0 with the fragment, or 1 with the reason there is none. */
    fun loadDataSync(activity: FragmentActivity, name: String): Result2<Fragment> = try {
        Result2(0, null, FragmentRouteObservable(name).blockingFirst())
    } catch (e: Exception) {
        Result2(1, e.message)
    }
}
