/*
 * Shows a full-screen dialog with the weather data passed to the constructor, the current city's
 * location name and a generated QR code, and lets the user share a snapshot of it to WeChat.
 * createContentView draws the QR code into a bitmap pixel by pixel, binds the data and sets up the
 * three buttons. On share, the share layout is drawn into a bitmap and saved to the app's files
 * directory on an IO thread. ShareConsumer then receives the result on the main thread. The
 * activity-scoped ResultStore state is set to Some on each resume and to None just before each
 * share.
 */
package app.share.weather

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.R
import app.weather.databinding.FragmentShareWeatherBinding
import app.weather.display.WeatherDisplayWrap
import app.weather.gps.viewmodel.LocationViewModel
import app.weather.gps.viewmodel.LocationViewModelFactory
import app.weather.gps.viewmodel.ResultStore
import app.option.Option
import app.base.ui.BaseDialogFragment
import app.base.ui.AppComponentHolder.baseAppComponent
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.mc.cpyr.wxsdk.WXManager
import app.wx.callback.BitmapFileSaver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Hashtable
import app.city.location.CityLocationManager

/**
 * wrap is kept for the fragment's lifetime and bound to the layout as skyInfo.
 */
class ShareWeatherFragment(private val wrap: WeatherDisplayWrap) : BaseDialogFragment() {

    private lateinit var mBinding: FragmentShareWeatherBinding

    private val locationViewModel: LocationViewModel by lazy {
        ViewModelProvider(requireActivity(), LocationViewModelFactory())
            .get(LocationViewModel::class.java)
    }

    /**
     * 用来分发结果的
     */
    private val resultStore: ResultStore by lazy {
        // Scoped to the activity, so every fragment of the same activity reads and writes this
        // same state.
        ViewModelProvider(requireActivity()).get(ResultStore::class.java)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentShareWeatherBinding.inflate(inflater, container, false)

        // QR code of the share page, 69dp in both directions
        val width = (baseAppComponent.application.resources.displayMetrics.density * 69.0f + 0.5f).toInt()
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 3.0, 69 × 3.0 + 0.5
        // = 207.5, which gives 207.
        val height = (baseAppComponent.application.resources.displayMetrics.density * 69.0f + 0.5f).toInt()
        val content = "https://share.example/share/FineWeather.html"
        var bitmap: Bitmap? = null
        // Both sizes are used to size the pixel array and the bitmap, so they must not be
        // negative.
        if (width >= 0 && height >= 0) {
            try {
                val hints = Hashtable<EncodeHintType, String>()
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                hints[EncodeHintType.ERROR_CORRECTION] = ""
                hints[EncodeHintType.MARGIN] = "0"
                // A MARGIN of "0" asks the encoder for no quiet-zone border, so the modules fill
                // the whole bitmap.
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                // Pixels are stored row by row at index y * width + x; with width 207, pixel (5,
                // 2) is at 419.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = Color.BLACK
                        } else {
                            pixels[y * width + x] = Color.WHITE
                        }
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            } catch (e: WriterException) {
                e.printStackTrace()
                bitmap = null
            }
        }
        if (bitmap != null) {
            mBinding.ivShareQrcode.setImageBitmap(bitmap)
        }

        // The type value, 0 from this button and 1 from the next, is passed unchanged to
        // ShareConsumer.
        mBinding.ivShareWeChat.setOnClickListener { shareWeather(0) }
        mBinding.ivShareMoment.setOnClickListener { shareWeather(1) }
        mBinding.tvShareEnsure.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.skyInfo = wrap

        // Reads the subject's latest value at once; a current city must already be set.
        val ob = CityLocationManager.currentCitySubject.value
        val streetName = ob?.value!!.getShowLocationName()

        mBinding.locationName = if (streetName.isEmpty()) {
            ""
        } else {
            streetName
        }
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        val window =
            activity?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning to this screen after sharing.
        resultStore.state.value = Option.Some("")
    }

    fun shareWeather(type: Int) {

        resultStore.state.value = Option.None("")
        val wxApi = WXManager.Companion
        val wxm = WXManager(requireContext(), this)

        //将布局view解析成bitmap
        val cLayout = mBinding.clShareLayout
        // The layout must already be laid out, because its width and height size the bitmap;
        // RGB_565 drops alpha and halves memory compared with ARGB_8888.
        val bitmap = Bitmap.createBitmap(
            cLayout.width, cLayout.height,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        cLayout.draw(canvas)

        //免内存卡权限，就存在APP应用下的files文件夹下
        val path =
            requireContext().filesDir.absolutePath + File.separator + "share.jpg"

        val obSave = Observable.create(BitmapFileSaver<Any>(path, bitmap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Each call starts a new save-and-share subscription, and nothing here keeps or disposes
        // it.
        obSave.subscribe(ShareConsumer<Any>(type, wxm))
    }
}
