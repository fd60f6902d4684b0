package app.permission.rx

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun grantedPermissionAnswersTrueWithoutAsking() {
        shadowOf(activity.application).grantPermissions(CAMERA)
        val helper = PermissionHelper(activity)
        val answers = mutableListOf<Boolean>()
        helper.request(CAMERA).subscribe { answers.add(it) }
        assertEquals(listOf(true), answers)
        assertTrue(helper.fragmentProvider.fragment.pendingRequests.isEmpty())
    }

    @Test
    fun askedPermissionsAnswerTrueOnlyWhenTheUserGrantsAll() {
        val helper = PermissionHelper(activity)
        val answers = mutableListOf<Boolean>()
        helper.request(CAMERA, RECORD_AUDIO).subscribe { answers.add(it) }
        val fragment = helper.fragmentProvider.fragment
        assertEquals(setOf(CAMERA, RECORD_AUDIO), fragment.pendingRequests.keys)

        fragment.onRequestPermissionsResult(
            PermissionFragment.REQUEST_CODE, arrayOf(CAMERA, RECORD_AUDIO), intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED)
        )
        assertEquals(listOf(false), answers)
        assertTrue(fragment.pendingRequests.isEmpty())

        helper.request(CAMERA).subscribe { answers.add(it) }
        fragment.onRequestPermissionsResult(PermissionFragment.REQUEST_CODE, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        assertEquals(listOf(false, true), answers)
    }

    /** A second helper on the page finds the page's request fragment by its tag; its ask joins the one pending. */
    @Test
    fun aSecondHelperOnThePageJoinsThePendingRequest() {
        val firstAnswers = mutableListOf<Boolean>()
        val secondAnswers = mutableListOf<Boolean>()
        val first = PermissionHelper(activity)
        first.request(CAMERA).subscribe { firstAnswers.add(it) }
        val second = PermissionHelper(activity)
        second.request(CAMERA).subscribe { secondAnswers.add(it) }
        val fragment = first.fragmentProvider.fragment
        assertSame(fragment, second.fragmentProvider.fragment)

        fragment.onRequestPermissionsResult(PermissionFragment.REQUEST_CODE, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        assertEquals(listOf(true), firstAnswers)
        assertTrue(secondAnswers.isNotEmpty() && secondAnswers.all { it })
    }
}
