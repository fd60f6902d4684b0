package com.mc.cpyr.wxsdk

import androidx.fragment.app.FragmentActivity
import app.wx.callback.PayResultReporter
import app.wx.callback.ResponseConsumer
import app.wx.callback.WxErrorConsumer
import oauth.token.OAuthToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import social.result.BaseResult

/** WeChat sign-in: the manager and its callbacks. */
@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    private val results = ArrayList<Pair<Int, OAuthToken?>>()

    private fun manager(): WXManager {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return WXManager(activity, activity).apply {
            loginCallback = object : WXManager.LoginCallback {
                override fun onLoginResult(code: Int, token: OAuthToken?) {
                    results.add(code to token)
                }
            }
        }
    }

    @Test
    fun theServersTokenIsParsedByItsWireNames() {
        val manager = manager()
        ResponseConsumer<String>(manager, false, manager.authCallback)
            .accept("""{"access_token":"at","refresh_token":"rt","openid":"oid","expires_in":7200}""")
        val (code, token) = results.single()
        assertEquals(200, code)
        assertEquals("at", token!!.accessToken)
        assertEquals("oid", token.openId)
        assertEquals(7200, token.expiresIn)
    }

    @Test
    fun anEmptyOrBrokenAnswerIsAnError() {
        val manager = manager()
        ResponseConsumer<String>(manager, false, manager.authCallback).accept("")
        ResponseConsumer<String>(manager, false, manager.authCallback).accept("{not json")
        assertEquals(listOf(-105 to null, -105 to null), results)
    }

    @Test
    fun aFailedRequestRetriesThroughWeChatWhenAsked() {
        val manager = manager()
        WxErrorConsumer<Any>(manager, false, manager.resultListener).accept(RuntimeException("offline"))
        WxErrorConsumer<Any>(manager, true, manager.resultListener).accept(RuntimeException("offline"))
        // no retry: the request's error; retry: WeChat's authorisation, which this device can't give
        assertEquals(listOf(-105 to null, -104 to null), results)
    }

    @Test
    fun theUserInfoMarksTheManagerAuthorised() {
        val manager = manager()
        val token = OAuthToken()
        PayResultReporter(manager, token).onResult(BaseResult().apply { retCode = 1 })
        assertTrue(manager.authorized)
        assertEquals(200, results.single().first)
        PayResultReporter(manager, OAuthToken()).onResult(null)
        assertEquals(1, results.size)
    }
}
