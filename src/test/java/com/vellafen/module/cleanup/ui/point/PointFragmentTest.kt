package com.vellafen.module.cleanup.ui.point

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.await
import androidx.databinding.DataBindingUtil
import app.ui.binding4.FixItBaseBinding
import app.ui.binding4.TopBinding
import app.web.bridge.DelegatingProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * C13/U10: the "issues to fix" page opened by its route lists what the tool scan finds missing: the plug-in while none is
 * installed, and the permission it asks for while not granted (its name is hidden, so it never is here), each row with its icon.
 */
@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    @After
    fun uninstall() {
        DelegatingProvider.instance.delegate = null
    }

    private fun openPage(): TopBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.mBinding as TopBinding
        await { binding.contentRv.adapter != null }
        return binding
    }

    @Test
    fun thePageListsTheMissingPlugInAndPermission() {
        DelegatingProvider.instance.delegate = null
        val withoutPlugIn = openPage()
        assertEquals(2, withoutPlugIn.contentRv.adapter!!.itemCount)
        assertEquals("2", withoutPlugIn.topContentTv.text.toString())
        // U10: each row (PointAdapter) shows its point's icon.
        val list = withoutPlugIn.contentRv.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        for (i in 0 until 2) {
            val row = DataBindingUtil.getBinding<FixItBaseBinding>(list.findViewHolderForAdapterPosition(i)!!.itemView)!!
            assertNotNull(row.iconImage.drawable)
        }

        DelegatingProvider.instance.delegate = object : DelegatingProvider.Delegate {
            override fun open(context: Context) {}
            override fun unload() {}
        }
        val withPlugIn = openPage()
        assertEquals(1, withPlugIn.contentRv.adapter!!.itemCount)
        assertEquals("1", withPlugIn.topContentTv.text.toString())
    }
}
