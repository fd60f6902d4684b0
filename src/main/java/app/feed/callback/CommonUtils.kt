package app.feed.callback

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ad.feed.material.VideoInfo
import app.debug.cache.AppProxy
import app.log.util.LogHelper
import app.model.response.BaseResponse
import app.model.response.ItemResponse
import app.monitor.core.json.JsonUtils
import app.session.DevicePrivacy
import app.session.ServerClock
import app.session.TokenManager
import app.util2.ApiKeyUtil
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherDisplayWrap2
import app.weather.display.WeatherIconMapper
import java.io.File
import org.json.JSONObject
import java.security.MessageDigest
import java.util.WeakHashMap

/** Small helpers shared by the ad, download, report and weather screens. */
object CommonUtils {

    /** Logs of this level and above are written (1 debug, 2 info, 3 warn, 4 error). */
    @JvmField
    var logLevel = 2

    /** The ad layout store: measured widths of the ad containers. */
    @JvmField
    val preferences: SharedPreferences =
        AppProxy.context()!!.getSharedPreferences("ad_layout", Context.MODE_PRIVATE)

    private val lifeQueues = WeakHashMap<LifecycleOwner, LifeQueue>()

    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= logLevel

    @JvmStatic
    fun buildKey(platform: String, name: String): String = platform + "_" + name

    @JvmStatic
    fun buildPrefKey(platform: String, name: String): String = buildKey(platform, name)

    @JvmStatic
    fun detachFromParentView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun removeFromParent(view: View?) = detachFromParentView(view)

    @JvmStatic
    fun setGoneOrVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = (dp * density(context)).toInt()

    @JvmStatic
    fun dpToPxRounded(context: Context?, dp: Float): Int = (dp * density(context) + 0.5f).toInt()

    @JvmStatic
    fun pxToDp(context: Context?, px: Int): Int = (px / density(context) + 0.5f).toInt()

    /** The screen is upright (portrait orientation). */
    @JvmStatic
    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT

    private fun density(context: Context?): Float =
        (context ?: AppProxy.context())?.resources?.displayMetrics?.density ?: 1f

    @JvmStatic
    fun orDefault(value: CharSequence?, default: String): CharSequence =
        if (value.isNullOrEmpty()) default else value

    @JvmStatic
    fun orDefaultDash(value: CharSequence?): String = orDefault(value, "--").toString()

    @JvmStatic
    fun showToast(context: Context?, text: String?) {
        val ctx = context ?: AppProxy.context() ?: return
        if (text.isNullOrEmpty()) return
        Toast.makeText(ctx.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    /** A text's colour for the page's mode: white on a dark page, dark grey on a light one. */
    @JvmStatic
    fun setTextColorForMode(view: android.widget.TextView, dark: Boolean) {
        view.setTextColor(if (dark) android.graphics.Color.WHITE else 0xFF333333.toInt())
    }

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, text: String?) = showToast(fragment.context, text)

    @JvmStatic
    fun getDrawableById(resId: Int): Drawable? = AppProxy.context()?.let { ContextCompat.getDrawable(it, resId) }

    /** The activity behind [context] (unwrapping ContextWrappers), else [default]. */
    @JvmStatic
    @JvmOverloads
    fun getActivityContextOrDefault(context: Context?, default: FragmentActivity? = null): FragmentActivity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is FragmentActivity) return ctx
            if (ctx is Activity || ctx !is ContextWrapper) break
            ctx = ctx.baseContext
        }
        return default
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val name = if (Build.VERSION.SDK_INT >= 28) {
            android.app.Application.getProcessName()
        } else {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return name == null || name == context.packageName
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String?): Boolean = isPackageInstalled(context, packageName)

    /** Where the APK downloaded from [url] is kept: the app's download folder, named by the url's MD5. */
    @JvmStatic
    fun getApkCacheFile(context: Context, url: String?): File? {
        if (url.isNullOrEmpty()) return null
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.cacheDir, "apk")
        dir.mkdirs()
        return File(dir, md5(url) + ".apk")
    }

    @JvmStatic
    fun getApkFile(context: Context, url: String?): File? = getApkCacheFile(context, url)

    /** True when the file at [path] is an APK the package manager can read. */
    @JvmStatic
    fun isApkValid(context: Context, path: String?): Boolean {
        if (path.isNullOrEmpty() || !File(path).isFile) return false
        return context.packageManager.getPackageArchiveInfo(path, 0) != null
    }

    @JvmStatic
    fun isApkArchiveValid(context: Context, path: String?): Boolean = isApkValid(context, path)

    @JvmStatic
    fun getApkPackageName(context: Context, file: File?): String? {
        if (file == null || !file.isFile) return null
        return context.packageManager.getPackageArchiveInfo(file.path, 0)?.packageName
    }

    /** Opens the system installer for [file], through the app's FileProvider on Android 7 and later. */
    @JvmStatic
    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun toRoundedBitmap(bitmap: Bitmap, radius: Int): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        Canvas(out).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return out
    }

    /** The request form of a JSON report: URL-safe Base64 of its UTF-8 bytes, without padding or line breaks. */
    @JvmStatic
    fun encodeStringBytes(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    @JvmStatic
    fun writeTextFile(path: String, text: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    @JvmStatic
    fun deleteRecursively(path: String?) {
        if (!path.isNullOrEmpty()) File(path).deleteRecursively()
    }

    @JvmStatic
    fun readAssetText(name: String, context: Context): String =
        runCatching { context.assets.open(name).bufferedReader().use { it.readText() } }.getOrDefault("")

    @JvmStatic
    fun getOrCreateLifeQueue(owner: LifecycleOwner): LifeQueue =
        synchronized(lifeQueues) { lifeQueues.getOrPut(owner) { LifeQueue(owner) } }

    /** The day's sky (08-20 h) or the night's (20-32 h, which WeatherParser.parseDayList keeps in warningName). */
    @JvmStatic
    fun bindWeatherIconBig(view: ImageView, day: WeatherDisplayWrap2?, daytime: Boolean) {
        val code = (if (daytime) day?.weatherCode else day?.warningName)?.toString() ?: ""
        view.setImageResource(WeatherIconMapper.getBigIcon(code))
    }

    @JvmStatic
    fun bindWeatherIconBigFromCode(view: ImageView, weather: WeatherDisplayWrap?) {
        view.setImageResource(WeatherIconMapper.getBigIcon(weather?.weatherCode?.toString() ?: ""))
    }

    @JvmStatic
    fun bindWeatherIconBigByCode(view: ImageView, weather: WeatherDisplayWrap?) = bindWeatherIconBigFromCode(view, weather)

    /** The now-weather card's background: a colour for clear, cloudy, rainy and snowy skies, another for the rest. */
    @JvmStatic
    fun bindWeatherCardBackground(view: ImageView, weather: WeatherDisplayWrap?) {
        val code = weather?.weatherCode?.toString() ?: ""
        val color = when {
            code.startsWith("CLEAR") -> 0xFF4A90E2
            code.contains("CLOUDY") -> 0xFF6D8BA8
            code.contains("RAIN") -> 0xFF55677A
            code.contains("SNOW") -> 0xFF8FA9C2
            else -> 0xFF7D7D7D
        }
        view.setImageDrawable(android.graphics.drawable.ColorDrawable(color.toInt()))
    }

    /** The settings object of a stored /config answer (its "data"). */
    @JvmStatic
    fun parseAppConfig(json: JSONObject): JSONObject? = JsonUtils.getJsonObject(json, "data")

    /** The signed params every content request carries: nonce, timestamp, signature, partner and token. */
    @JvmStatic
    fun buildRequestParams(): MutableMap<String, String> {
        val nonce = ApiKeyUtil.generateNonce()
        val timestamp = LogHelper.divideToString(ServerClock.instance, 1000L)
        return hashMapOf("sdk_version" to "2.9.1.8", "nonce" to nonce, "timestamp" to timestamp,
            "signature" to ApiKeyUtil.sign(nonce, DevicePrivacy.secureKey, timestamp),
            "partner" to DevicePrivacy.partner, "access_token" to TokenManager.getInstance().getToken())
    }

    /** An answer's envelope alone (ret, msg, req_id, extra), for replies whose body nobody reads. */
    @JvmStatic
    fun parseApiResponse(json: JSONObject): BaseResponse<Any> = BaseResponse<Any>().apply { parseJson(json) }

    /** A /data/video/model answer: the envelope and the video of its "data". */
    @JvmStatic
    fun parseVideoDetailResponse(json: JSONObject): ItemResponse = ItemResponse().apply {
        parseJson(json)
        data = VideoInfo().apply { rawJson = JsonUtils.getJsonObject(json, "data") }
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Runs posted tasks on the main thread while its owner is at least started; tasks posted earlier wait for the
     * start, and the queue is dropped when the owner is destroyed.
     */
    class LifeQueue(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
        private val handler = Handler(Looper.getMainLooper())
        private val waiting = ArrayList<Runnable>()

        init {
            handler.post { owner.lifecycle.addObserver(this) }
        }

        fun post(task: Runnable) {
            handler.post {
                val state = owner.lifecycle.currentState
                when {
                    state == Lifecycle.State.DESTROYED -> Unit
                    state.isAtLeast(Lifecycle.State.STARTED) -> task.run()
                    else -> waiting.add(task)
                }
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            val tasks = ArrayList(waiting)
            waiting.clear()
            tasks.forEach { it.run() }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            waiting.clear()
            synchronized(lifeQueues) { lifeQueues.remove(owner) }
        }
    }
}
