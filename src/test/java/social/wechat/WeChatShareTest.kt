package social.wechat

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.vimedia.social.SocialManager
import core.manager.CoreManager
import core.manager.SdkCore
import oauth.token.OAuthToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The social SDK's WeChat agent is the app's WeChatApi, set up at start from the WeChat config it cached. */
@RunWith(RobolectricTestRunner::class)
class WeChatShareTest {

    private val config = "<xml><resultCode>0</resultCode><appid>wx1</appid><mchid>m</mchid><apikey>k</apikey>" +
        "<appsecret>s</appsecret><notifyurl>u</notifyurl></xml>"

    @After
    fun reset() {
        WeChatApi.instance = null
        WeChatApi.appId = ""
        WeChatApi.appSecret = ""
        WeChatApi.mchId = ""
        WeChatApi.apiKey = ""
        WeChatApi.notifyUrl = ""
    }

    @Test
    fun theCachedConfigReadiesWeChatAndSignInWithoutItEndsInTheFailure() {
        // the social SDK reads its cache through the ad SDK's context (the process's first application)
        val context = CoreManager.instance().getContext() ?: RuntimeEnvironment.getApplication()
        context.getSharedPreferences("libSocialPrefsFile", 0).edit().putString("WeChatApi", config).commit()
        WeChatApi.instance = null
        // the ad SDK's start (SdkCore.init2, as AdSdkAdapter runs it) starts the social SDK; it runs once per process
        SdkCore.initialized = false
        SdkCore.init2(context, null)
        val wechat = WeChatApi.getInstance()
        assertEquals("wx1", WeChatApi.appId)
        assertTrue(wechat.sharingReady && wechat.wxInitialized)
        // this device has no WeChat: nothing to share to, and sign-in ends in the failure the user is shown
        assertFalse(SocialManager.getInstance().isSupportSocialAgent(1))
        val results = ArrayList<Int>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = WXManager(activity, activity).apply {
            loginCallback = object : WXManager.LoginCallback {
                override fun onLoginResult(code: Int, token: OAuthToken?) {
                    results.add(code)
                }
            }
        }
        WXManager.authorize(manager)
        assertEquals(listOf(-104), results)
        assertEquals("更新用户信息错误，登录失败", ShadowToast.getTextOfLatestToast())
        activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun weChatsAnswerToAShareReachesTheSharersCallback() {
        val answers = ArrayList<Pair<Int, String>>()
        WeChatApi.getInstance().shareCallback = WeChatApi.ShareCallback { answers.add(it.retCode to it.reason) }
        for (code in listOf(BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, -5)) {
            WeChatRespHandler().onResp(SendMessageToWX.Resp().apply { errCode = code })
        }
        assertEquals(listOf(1 to "分享成功", 2 to "分享取消", 0 to "分享被拒绝", 0 to "分享失败"), answers)
    }

    @Test
    fun aConfigTheServerRefusedOrLeftIncompleteChangesNothing() {
        val wechat = WeChatApi.getInstance()
        assertFalse(wechat.parseWxConfig(config.replace("<resultCode>0<", "<resultCode>1<")))
        assertTrue(wechat.parseWxConfig(config.replace("<notifyurl>u</notifyurl>", "")))
        assertFalse(wechat.parseWxConfig("not xml"))
        assertEquals("", WeChatApi.appId)
        assertEquals(0, wechat.configState)
    }
}
