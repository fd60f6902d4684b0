package ad.unlock.flow

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plaque unlock page's params (AdFragmentFactory puts them in the page's arguments) come back whole from a parcel. */
@RunWith(RobolectricTestRunner::class)
class AdFlowParamsTest {

    @Test
    fun theStepsTheFlowAndThePreloadFlagComeBackFromAParcel() {
        val params = AdFlowParams(100, true).apply {
            adStep1 = "step_one"
            adStep3 = "step_three"
            setFrom("home")
            setFlowKey("flow_key")
            this.params = mapOf("scene" to "clean")
            preloaded = true
        }
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = AdFlowParams.CREATOR.createFromParcel(parcel)!!
        parcel.recycle()

        assertEquals(params, back)
        assertEquals(listOf("step_one", null, "step_three", null), listOf(back.adStep1, back.adStep2, back.adStep3, back.adStep4))
        assertEquals(params.toParamMap(), back.toParamMap())
        assertTrue(back.preloaded)
    }
}
