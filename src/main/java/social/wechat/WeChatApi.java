/*
 * Keeps one shared WeChat SDK wrapper for login, sharing and app configuration. fetchWxConfig
 * queries a server on a worker thread, and parseWxConfig fills the static appId and credentials,
 * then notifies and clears the pending listeners on the main thread. initWx must run before login,
 * which fails until wxInitialized is set. login then reuses a cached token still within expiresIn
 * seconds, or asks the WeChat app to authorize. AccessTokenTask exchanges a LoginResult's auth
 * code for a token over HTTP and reports to the listener saved by login. shareMessage builds and
 * sends media requests, shrinking any thumbnail first.
 */
package social.wechat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import app.feed.callback.CommonUtils;
import core.manager.CoreManager;
import app.core.http.HttpRequester;
import app.core.base.util.ByteCodec.MainThreadExecutor;
import app.sdk.common.core.utils.MainThreadHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.social.wechat.WeChatLoginAccessTokenResult;
import com.vimedia.social.wechat.WeChatSocialAgent$ShareListener;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public final class WeChatApi
{
	private static final String TAG = "WeChatApi";
	/**
	 * These static values are shared by every instance. They change only when parseWxConfig
	 * accepts a complete server config, and they are read when registering with the SDK and
	 * requesting tokens.
	 */
	public static String appId = "";
	public static String appSecret = "";
	public static String mchId = "";
	public static String notifyUrl = "";
	public static String apiKey = "";
	
	//配置信息状态码
	private static final int VI_WX_CONFIG_UNKNOW = 0;			//未知状态
	private static final int VI_WX_CONFIG_FROM_SERVER = 2;		//服务器配置

	/**
	 * SDK handle. It must be assigned before initWx, login or sharing, because these methods call
	 * it directly.
	 */
	public IWXAPI api;
	/**
	 * Last successful login, set by AccessTokenTask. login reuses it so that a still-valid token
	 * skips authorization.
	 */
	public LoginResult loginState = null;
	public ItemSelectCallback loginCallback = null;
	/**
	 * Listener from the most recent login call. AccessTokenTask reports to whatever is stored
	 * here, so a new login replaces the receiver of any pending result.
	 */
	public LoginResultListener resultListener = null;

	/**
	 * ShareTextTask sets this just before each text share is sent.
	 */
	public ShareCallback shareCallback = null;
	
	public static WeChatApi instance;	
	/**
	 * First gate checked by canShare.
	 */
	public boolean sharingReady = false;
	/**
	 * Becomes VI_WX_CONFIG_FROM_SERVER once parseWxConfig stores all five config values.
	 */
	public int configState = VI_WX_CONFIG_UNKNOW;	

	//等待配置完成的回调
	public List<ConfigReadyListener> pendingConfigListeners = new ArrayList<ConfigReadyListener>(); 

	/**
	 * Set by initWx. While this is false, login fails and isWxInstalled and isWxVersionSupported
	 * return false.
	 */
	public boolean wxInitialized = false;

	/**
	 * Stops fetchWxConfig from starting a second request. It is cleared only when the response
	 * body is empty, so only that case allows a retry.
	 */
	public boolean configRequested = false;

	/**
	 * Creates the singleton on the first call; later calls return the same object.
	 */
	public static WeChatApi getInstance()
	{
		if(instance == null)
		{
			instance = new WeChatApi();
		}
		return instance;
	}
	
	/**
	 * Reports failure at once if WeChat is not initialized, not installed or not supported.
	 * Otherwise it serves the cached token or starts authorization, whose result arrives later
	 * through the listener.
	 */
	public void login(LoginResultListener listener)
	{
		resultListener = listener;
		
		// Reusing the cached login lets its token timestamp be checked. Failure reasons below are
		// written into that cached object itself.
		LoginResult result = (loginState != null ? loginState : new LoginResult());
		boolean isCanLogin = false;
		if(!wxInitialized)
		{
			result.retCode = 0;
			result.reason = "登录微信失败，尚未初始化完成，请稍后再试！";
		}
		else if(!getInstance().isWxInstalled())
		{
			result.retCode = 0;
			result.reason = "微信登录授权失败，尚未安装微信！";
		}
		else if(!getInstance().isWxVersionSupported())
		{
			result.retCode = 0;
			result.reason = "微信登录授权失败，版本过低，请升级微信版本！";
		}
		else
		{
			isCanLogin = true;
		}
		
		if(!isCanLogin)
		{
			listener.onLoginResult(result);			
		}
		else
		{
			WeChatLoginAccessTokenResult token = result.accessToken;
			// State 1 marks a token that AccessTokenTask accepted.
			if(token.state == 1)
			{
				long time = System.currentTimeMillis();
				// Example: expiresIn 7200 and a token stamped 1,000,000 ms ago gives 1,000,000 <
				// 7,200,000, so the cached result is returned without contacting WeChat.
				long diff = time - token.timestamp;

				if (diff < token.expiresIn * 1000)
				{
					HashMap<String, String> map = new HashMap<String, String>();
					result.fillMap(map);
					Log.i("WeChatApi", "快速登陆" + result.retCode + "--" + map.toString());
					listener.onLoginResult(result);					
					
				}
				// 即 int 运算 2592000 * 1000 溢出后的值
				else if(diff < -1702967296L)
				{
					// This branch is reached only when the token timestamp lies more than about
					// 19.7 days in the future. The result is marked failed, and no listener call
					// happens here.
					result.retCode = 0;
					result.reason = "正在更新微信登录信息...";
					// Constructing the holder starts its work; see ProgressHolder.
					new ProgressHolder();
				}
				else
				{
					// Expired token, so a new authorization is requested from the WeChat app.
					requestAuthorization();
				}
			}
			else
			{
				requestAuthorization();
			}
		}
		
		Log.i("WeChatApi", "Wxlogin");
		
	}
	
	/**
	 * Runs on a new thread: it waits 100 ms, then on the main thread sends a userinfo-scope auth
	 * request. It returns before any reply arrives.
	 */
	public final void requestAuthorization()
	{
		(new Thread(new Runnable()
        {
			@Override
			public void run()
			{
				try
				{
					Thread.sleep(100L);
					MainThreadExecutor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							SendAuth.Req req = new SendAuth.Req();
							req.scope = "snsapi_userinfo";
							req.state = "wechat_sdk_demo_test";
							// Registering again uses the current appId, which a server config may
							// have replaced after initWx.
							api.registerApp(appId);
							api.sendReq(req);
						}
					});
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		})).start();
	}

	public boolean isWxInstalled()
	{
		if(!wxInitialized)
		{
			return false;
		}

		// The SDK is consulted only after initialization; before that the method returns false.
		return api.isWXAppInstalled();
	}

	/**
	 * Only the initialized flag is checked, so any installed version counts as supported.
	 */
	public boolean isWxVersionSupported()
	{
		if(!wxInitialized)
		{
			return false;
		}

		return true;
	}

	/**
	 * Only the first call registers appId, so call it after appId is set. Later calls just log and
	 * return true.
	 */
	public boolean initWx()
	{
		Log.i("WeChatApi", " initWXInfo ");
		if (!wxInitialized)
		{
			api.registerApp(appId);
		}
		wxInitialized = true;
		return true;
	}
	
	public boolean isAccessTokenValid()
	{
		// Uses the same expiry rule as login: token state 1 and an age below expiresIn seconds,
		// converted to milliseconds.
		if ((loginState != null) && (loginState.accessToken.state == 1) && (System.currentTimeMillis() - loginState.accessToken.timestamp < 1000 * loginState.accessToken.expiresIn))
		{
			return true;
		}

		return false;
	}
	
	/**
	 * Returns whether a share may proceed. On refusal it sends a ShareResp with retCode 0 and a
	 * reason to a non-null callback, which is cast to the share listener class, so other
	 * ShareCallback types throw ClassCastException.
	 */
	public final boolean canShare(ShareCallback callback)
	{
		ShareResp resp = new ShareResp();
		resp.retCode = 0;
		boolean can = false;

		// The checks run in order, so the first failing one supplies the reason.
		if (!sharingReady)
		{
			resp.reason = "微信分享失败，尚未初始化完成，请稍后再试！";
		}
		else if(!getInstance().isWxInstalled())
		{
			resp.reason = "微信尚未安装，无法分享！";
		}
		else if(!getInstance().isWxVersionSupported())
		{
			resp.reason = "微信版本过低，无法分享，请升级微信版本！";
		}
		else
		{
			can = true;	
		}
		
		if(!can && callback != null)
		{
			((WeChatSocialAgent$ShareListener) callback).val$callback.onResult(resp);
		}
		
		return can;
	}
	
	/**
	 * Fetches the config on a worker thread. A non-empty body is parsed only when isSave is false,
	 * and in both cases it is saved to preferences on the main thread.
	 */
	public final void fetchWxConfig(boolean isSave)
	{
		if (configRequested)
		{
			Log.d(TAG, "already get wx config");
			return;
		}
		
		Log.d(TAG, "get wx config");
		configRequested = true;
		
		final String cfgHost = "https://cfg.app-config.example/getWxApp/v3?value=";
		// Device and project identifiers from Utils form the query, which
		// CommonUtils.encodeStringBytes encodes before it is appended to the host.
		final String query = "pid=" + Utils.get_prjid() +
						"&lsn=" + Utils.get_lsn() +
						"&imsi=" + Utils.get_imsi() +
						"&chlid=" + Utils.get_mmid() +
						"&appid=" + Utils.get_appid() +
						"&imei=" + Utils.get_imei() +
						"&package=" + Utils.get_package_name();
		
		new Thread()
		{
			@Override
			public void run()
			{
				String url = cfgHost + CommonUtils.encodeStringBytes(query);
				Log.d(TAG, url);

				HttpRequester httpRequester = new HttpRequester();
				final String body = httpRequester.get2(url).body;
				// Empty or missing body: the flag is cleared so a later call can retry, and
				// nothing is parsed or saved.
				if (body == null || body.length() == 0)
				{	
					configRequested = false;
					return;
				}
				
				Log.d(TAG, "wx config length = " + body.length());
				if(!isSave)
				{
					// Parsing runs on this worker thread; parseWxConfig posts the listener
					// callbacks to the main thread itself.
					parseWxConfig(body);
				}
				
				Runnable runnable = new Runnable()	{
					@Override
					public void run()
					{
						Context context = CoreManager.instance().getContext();
						// Mode 0 is MODE_PRIVATE. The raw body is stored under key "WeChatApi"
						// whether or not parsing succeeded.
						SharedPreferences.Editor editor = context.getSharedPreferences("libSocialPrefsFile", 0).edit();
						editor.putString("WeChatApi", body);
						editor.apply();
					}        	
				};
				
				MainThreadHandler.handler.post(runnable);
			}
		}.start();
	}

	/**
	 * Flattens the XML into tag-to-text pairs and requires resultCode 0. Returns false on a parse
	 * error or a missing or nonzero resultCode, and true otherwise, even if a credential tag is
	 * absent and nothing is stored.
	 */
	public final boolean parseWxConfig(String cfgStr)
	{
		Map<String, String> resultMap = null;
		try
		{
			resultMap = new HashMap<String, String>();

        	XmlPullParser parser = Xml.newPullParser();
        	parser.setInput(new StringReader(cfgStr));
        	int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				String key = parser.getName();
				// Non-start events and the root xml element are skipped, so
				// <xml><appid>A</appid></xml> yields {appid=A}. A repeated tag overwrites the
				// earlier value.
				if (eventType != XmlPullParser.START_TAG || "xml".equals(key))
				{
					eventType = parser.next();
					continue;
				}

				// This steps past the start tag. If the next event is not TEXT, as with an empty
				// element, the loop examines that event on its next pass.
				eventType = parser.next();
				if (eventType == XmlPullParser.TEXT)
				{
					String text = parser.getText();
					if(text != null)
					{
						resultMap.put(key, text);
					}
				}
			}
        } 
        catch (Exception e)
        {
            Log.e("orion", e.toString());
            resultMap = null;
        }
		
		if(resultMap == null)
		{
			return false;
		}

		String retCodeStr = resultMap.get("resultCode");
		if (null == retCodeStr)
		{	
			return false;
		}
		
		int retCode = Integer.parseInt(retCodeStr);
		if (retCode != 0)
		{	
			return false;
		}

		String tAppid = resultMap.get("appid");
		String tMchid = resultMap.get("mchid");
		String tApikey = resultMap.get("apikey");
		String tAppsecret = resultMap.get("appsecret");
		String tNotifyurl = resultMap.get("notifyurl");

		// All five values must be present. Otherwise the static config stays as it was and no
		// listener is called.
		if (tAppid != null && tMchid != null && tApikey != null && tAppsecret != null && tNotifyurl != null)
		{
			// Holds this instance's lock while the five static fields and configState are written
			// together.
			synchronized (this)
			{
				appId = tAppid;
				mchId = tMchid;
				apiKey = tApikey;
				appSecret = tAppsecret;
				notifyUrl=tNotifyurl;

				configState = VI_WX_CONFIG_FROM_SERVER;
			}

			// On the main thread, each non-null listener receives true once. Every entry,
			// including null ones, is then removed from the list.
			MainThreadExecutor.execute(new Runnable()
			{
				@Override
				public void run()
				{
					Iterator itr = pendingConfigListeners.iterator();
					while (itr.hasNext())
					{
						ConfigReadyListener listener = (ConfigReadyListener)itr.next();
						if (listener != null)
						{
							listener.onConfigReady(true);
						}

						itr.remove();
					}
				}
			});
		}		
		return true;
	}
	
	/**
	 * Builds a message with title and description and attaches a PNG thumbnail if a live bitmap is
	 * given. It then registers appId and sends the request for the given scene. The caller's
	 * bitmap is recycled, so it must not be used afterwards.
	 */
	public static void shareMessage(WeChatApi paramWXShare, String displayedText, String sharedText, int scene, Bitmap paramBitmap, WXMediaMessage.IMediaObject object)
	{
		WXMediaMessage msg = new WXMediaMessage(object);
		msg.title = displayedText;
		msg.description = sharedText;
		
		if (paramBitmap != null && !paramBitmap.isRecycled())
		{		
			// 缩小缩略图，直到 PNG 数据不超过 32KB
			int i = 32768;	
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			Bitmap localBitmap2 = paramBitmap;
			Log.i("BitmapUtils", "bmpCompress start");
			int width = paramBitmap.getWidth();
			int height = paramBitmap.getHeight();
			bos.reset();
			paramBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
			// First scale estimate is sqrt(limit / size), because PNG size roughly follows pixel
			// count, which grows with the square of the side. Example: a 131072-byte PNG gives
			// sqrt(0.25) = 0.5.
			float scale = (float) Math.sqrt((double) i / bos.toByteArray().length);
			// The loop is skipped when the full-size PNG already fits. It ends once the output is
			// within the limit or the scale reaches zero.
			while (bos.toByteArray().length > i && scale > 0.0F)
			{
				Matrix matrix = new Matrix();
				matrix.postScale(scale, scale);
				// Each pass scales the original bitmap, not the previous result.
				localBitmap2 = Bitmap.createBitmap(paramBitmap, 0, 0, width, height, matrix, true);
				Log.i("BitmapUtils", "scale ：" + scale + ",width : " + width + ",height : " + height + " ,length : " + bos.toByteArray().length);
				bos.reset();
				localBitmap2.compress(Bitmap.CompressFormat.PNG, 100, bos);
				// The scale steps down by 0.1 while above 0.1, then halves, so it stays positive:
				// roughly 0.5, 0.4, 0.3, 0.2, 0.1, then 0.05, 0.025.
				if (scale > 0.1F)
				{
					scale -= 0.1F;
				}
				else
				{
					scale *= 0.5F;
				}
			}
			Log.i("BitmapUtils", "bmpCompress end");

			ByteArrayOutputStream thumbStream = new ByteArrayOutputStream();
			// The final bytes come from a fresh stream. When no scaling happened, localBitmap2 is
			// the caller's bitmap.
			localBitmap2.compress(Bitmap.CompressFormat.PNG, 100, thumbStream);
			localBitmap2.recycle();
			byte[] thumbData = thumbStream.toByteArray();
			try
			{
				thumbStream.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			msg.thumbData = thumbData;
			Log.d("WeChatApi", "msg.thumbData.length = " + msg.thumbData.length);
			paramBitmap.recycle();
		}
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		req.scene = scene;
		// Transaction is the media object's type() value, an underscore, then the current time in
		// milliseconds.
		req.transaction = object.type() + "_" + System.currentTimeMillis();
	
		paramWXShare.api.registerApp(appId);
		paramWXShare.api.sendReq(req);
	}

	
	public interface LoginResultListener
	{
		void onLoginResult(LoginResult loginResult);
	}

	/**
	 * parseWxConfig calls this with true once a complete server config is stored.
	 */
	public interface ConfigReadyListener
	{
		void onConfigReady(boolean arg1);
	}

	/**
	 * Construction posts LoginProgressTask to the main thread, which stores the dialog in
	 * progressDialog, and starts a ShareThread with this holder at the same time.
	 */
	public class ProgressHolder
	{
		public ProgressDialog progressDialog;

		public ProgressHolder()
		{
			MainThreadExecutor.execute(new LoginProgressTask(this, WeChatApi.this));
			new ShareThread(this, WeChatApi.this).start();
		}
	}

	public interface ShareCallback extends social.result.ResultCallback { }

	public interface LoginCallback extends social.result.ResultCallback { }

	public interface WxListener { } // empty

	/**
	 * Exchanges the auth code in the given LoginResult for an access token off the main thread and
	 * writes success or failure into that same object. It then passes the object to resultListener
	 * on the main thread.
	 */
	public class AccessTokenTask extends AsyncTask<Void, Integer, Void>
	{      
		public LoginResult loginState  = null;	     
	       
		public AccessTokenTask(LoginResult loginResult)
		{
	           loginState = loginResult;
	    }

		@Override
	    public void onPreExecute()
	    {
	    	
	    }

		@Override
	    public Void doInBackground(Void... arg0)
		{
			LoginAuthResult authResult = loginState.authResult;
			WeChatLoginAccessTokenResult accessToken = loginState.accessToken;
			// appId and appSecret are read from the static config when the task runs. authResult
			// must already hold a code.
			String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", appId, appSecret, authResult.code);
			
			Log.d(TAG, "get access token, appid = " + appId);
			
			HttpRequester httpRequester = new HttpRequester();
			String body = httpRequester.get2(url).body;
			
			// No response: the token is marked unusable and the login failed; onPostExecute still
			// reports it.
			if (body == null || body.length() == 0)
			{
				accessToken.localRetCode = WeChatLoginAccessTokenResult.LocalRetCode.ERR_HTTP;
				accessToken.state = 0;				
				loginState.retCode = 0;
				loginState.reason = "登录微信失败，获取授权信息错误";
				return null;
			}

			accessToken.parseResponse(body);
			// parseResponse sets localRetCode. Any value but ERR_OK is reported by its enum name
			// in the reason.
			if(accessToken.localRetCode != WeChatLoginAccessTokenResult.LocalRetCode.ERR_OK)
			{
				accessToken.state = 0;				
				loginState.retCode = 0;
				loginState.reason = "登录微信失败，原因" + accessToken.localRetCode.name();
			}
			else
			{
				Log.d(TAG, "onPostExecute, accessToken received");
				accessToken.state = 1;				
				loginState.retCode = 1;
				loginState.reason = "登录微信成功";
				// Only a successful result is cached; login and isAccessTokenValid later check its
				// age.
				WeChatApi.this.loginState = loginState;
			}
			return null;
		}

		@Override
	    public void onPostExecute(Void result)
	    {
			// resultListener is read at delivery time, so the result goes to the listener of the
			// most recent login call.
			resultListener.onLoginResult(loginState);
		}
	}

}
