package ui.fragment.base

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.weather.ui.model.TqContentViewModel
import databinding.FragmentHolderBinding
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.state.LoadingState

@RunWith(RobolectricTestRunner::class)
class ActivityScopedFragmentTest {

    class Page : ActivityScopedFragment<FragmentHolderBinding, TqContentViewModel>() {
        override fun getLayoutId() = R.layout.fragment_tq_content
        override fun getViewModel() =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(TqContentViewModel::class.java)
        override fun initView() {}
        override fun initData() {}
    }

    /** A page whose view is made again (detached and attached, as from the back stack) shows its loading once per event. */
    @Test
    fun aRecreatedViewShowsTheLoadingOncePerEvent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        val manager = activity.supportFragmentManager
        manager.beginTransaction().add(android.R.id.content, page).commitNow()
        manager.beginTransaction().detach(page).commitNow()
        manager.beginTransaction().attach(page).commitNow()
        page.mModel.dataEvent.value = LoadingState()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
