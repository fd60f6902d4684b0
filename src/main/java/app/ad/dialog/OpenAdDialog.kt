/*
 * Shows a full-screen, transparent, undimmed dialog that either hands a placement to AdRequester
 * to load an ad into its container or closes at once. Callers build it through newInstance or
 * create, which store DialogArgs both in a field and in the fragment arguments, so onCreate can
 * restore them after the system recreates the fragment. onViewCreated chooses between a live
 * request and an immediate close. onDismiss reports one result to resultCallback and then clears
 * it. The two private callback classes each just close the dialog.
 */
package app.ad.dialog

import ad.source.config.AdEntry
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.R
import app.ad.databinding.DialogViewHolder
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.model.AdResult
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.dialog.widget.ThemedDialog
import app.io.filter.Logger2
import app.embed.codec.Base64Decrypt
import app.log.util.LogFormat
import app.main.ui.dialog.openad.DialogStateObserver
import app.main.ui.dialog.openad.ExtrasObserver
import app.model.ValueConsumer
import app.ui.hostimpl.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import TextUtil.ByteCipher.ByteStringDecoder

class OpenAdDialog : BaseDialogFragment() {

    /**
     * Only create sets this, and it is never put in the arguments bundle, so an instance recreated
     * by the system has it null and onDismiss then reports nothing.
     */
    var resultCallback: ValueConsumer<AdResult<AdEntry>>?=null

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 234)
        }

        /**
         * forceRefresh and showProgress both follow autoLoadOnEmpty, and dismissable is always
         * false here. The status callback is wrapped in ResultConsumer, so it receives only
         * AdResult.status.
         */
        fun newInstance(
            placeId: String,
            autoLoadOnEmpty: Boolean = true,
            adStatusCallback: ValueConsumer<AdStatus>
        ): OpenAdDialog {
            return create(
                DialogArgs(
                    placementId = placeId,
                    forceRefresh = autoLoadOnEmpty,
                    dismissable = false,
                    showProgress = autoLoadOnEmpty,
                ),
                ResultConsumer(adStatusCallback)
            )
        }

        /**
         * Fills args twice: the field for immediate use, and the serialized copy under ARGS_KEY
         * that onCreate reads back when the fragment is rebuilt without this factory.
         */
        fun create(args: DialogArgs, resultCallback: ValueConsumer<AdResult<AdEntry>>): OpenAdDialog {
            return OpenAdDialog().also {
                it.args = args
                it.arguments = Bundle().apply { putSerializable(ARGS_KEY, args) }
                it.resultCallback = resultCallback
            }
        }

        private const val ARGS_KEY = "args"
    }

    lateinit var binding: DialogViewHolder
    lateinit var args: DialogArgs

    /**
     * Adapter that drops the entry and message of an AdResult and forwards only its status.
     */
    class ResultConsumer(val delegate: ValueConsumer<AdStatus>) :
        ValueConsumer<AdResult<AdEntry>> {
        override fun accept(r: AdResult<AdEntry>) {
            delegate.accept(r.status)
        }
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    /**
     * Together with the MATCH_PARENT size and the zero dim amount set in onCreateDialog, the
     * transparent background leaves the hosted ad view as the only visible content.
     */
    override fun getBackground(): Drawable =
        resources.getDrawable(android.R.color.transparent, null)

    override fun getTheme(): Int = R.style.OpenThemeDialog_Full

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (no-argument constructor), the dialog takes its args back from its arguments.
        if (!::args.isInitialized) args = requireArguments().getSerializable(ARGS_KEY) as DialogArgs
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedDialog(context, theme).apply { window?.setDimAmount(0f) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.open_dialog_ad, container, false)
        // The progress view follows showProgress, so newInstance(placeId, false, callback) starts
        // with it GONE.
        if (args.showProgress) {
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.progressView.visibility = View.GONE
        }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            val decorView = window.decorView
            LogFormat.callWithInt(byteArrayOf(), 23, decorView, 5638)
            // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the window draw
            // into a cutout on the short edges, and the attributes must be reassigned to the
            // window for the change to apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        val placeId = args.placementId
        val forceRequest = args.forceRefresh
        val tag = Base64Decrypt.decrypt(byteArrayOf(), 111)
        val builder = StringBuilder()
        LogFormat.appendWithValue(byteArrayOf(), 141, builder, placeId)
        Logger2.log(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 73)).append(forceRequest).toString())
        // Stays true only when a placement is given and either forceRefresh is set or AdRequester
        // reports the placement as blocked. Every other case closes the dialog without a request.
        var shouldLoad = true
        if (placeId.isEmpty()) {
            Logger2.log(Base64Decrypt.decrypt(byteArrayOf(), 19), ByteStringDecoder.decode(byteArrayOf(), 104))
            shouldLoad = false
        } else {
            // For example, forceRefresh=false with isBlocked false runs loadCachedAd and closes
            // the dialog, while forceRefresh=true always goes on to requestAdWithCallbacks.
            if (!forceRequest && !AdRequester.getInstance().isBlocked(placeId)) {
                Logger2.log(ByteStringDecoder.decode(byteArrayOf(), 207), ByteStringDecoder.decode(byteArrayOf(), 187))
                shouldLoad = false
                AdRequester.getInstance().loadCachedAd(placeId)
            }
        }
        if (shouldLoad) {
            // The ad is rendered into binding.container through ViewGroupHost. This fragment, the
            // openad ExtrasObserver and DialogStateObserver receive its lifecycle, extras and
            // state.
            AdRequester.getInstance().requestAdWithCallbacks(
                placeId, ViewGroupHost(binding.container), this, ExtrasObserver(this), DialogStateObserver(this)
            )
        } else {
            // Reports a negative finish before closing. dismissAllowingStateLoss does not throw if
            // the fragment state has already been saved.
            onDialogFinish(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal reports AdStatus.ERROR for the placement, with a message chosen by
        // args.loading. Nulling the callback afterwards keeps a later onDismiss from reporting
        // twice.
        if (resultCallback != null) {
            resultCallback!!.accept(
                AdResult(
                    AdEntry(
                        args.placementId
                    ),
                    AdStatus.ERROR,
                    if (args.loading) {
                        ByteStringDecoder.decode(byteArrayOf(), 67)
                    } else {
                        Base64Decrypt.decrypt(byteArrayOf(), 134)
                    }
                )
            )
            resultCallback = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Serializable so it can travel in the fragment arguments Bundle. The mutable loading, title
     * and message fields are left out of equals, hashCode and toString.
     */
    class DialogArgs(
        val placementId: String,
        val forceRefresh: Boolean,
        val dismissable: Boolean,
        val showProgress: Boolean
    ) : java.io.Serializable {
        var loading: Boolean = false
        var title: String? = null
        var message: String? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (other !is DialogArgs) return false;
            return placementId == other.placementId && forceRefresh == other.forceRefresh && dismissable == other.dismissable && showProgress == other.showProgress;
        }

        /**
         * Combines the four constructor values with multiplier 31, consistent with equals. For a
         * placement hash h with flags true, false, true, the result is ((h*31+1)*31+0)*31+1.
         */
        override fun hashCode(): Int {
            var result = placementId.hashCode();
            result = 31 * result + (if (forceRefresh) 1 else 0);
            result = 31 * result + (if (dismissable) 1 else 0);
            result = 31 * result + (if (showProgress) 1 else 0);
            return result;
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 135)).append(placementId)
                .append(ByteStringDecoder.decode(byteArrayOf(), 250)).append(forceRefresh)
                .append(ByteStringDecoder.decode(byteArrayOf(), 172)).append(dismissable)
                .append(ByteStringDecoder.decode(byteArrayOf(), 147)).append(showProgress)
            return LogFormat.toStringWith(byteArrayOf(-63), 232, builder)
        }

    }

    /**
     * Closes the dialog on any ad error and ignores the code and message.
     */
    private class AdErrorCallback(val dialog: OpenAdDialog) : AdErrorDelegate {
        override fun onAdError(placeId: String, errorCode: Int, errorMessage: String) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /** The dialog's own load callback's form (its request takes the openad observers instead). */
    interface AdLoadListener {
        fun onAdLoaded(placementId: String)
    }

    /** The dialog's own error callback's form (its request takes the openad observers instead). */
    interface AdErrorDelegate {
        fun onAdError(placeId: String, errorCode: Int, errorMessage: String)
    }

    /**
     * Closes the dialog as soon as the placement reports loaded.
     */
    private class AdLoadCallback(val dialog: OpenAdDialog) : AdLoadListener {
        override fun onAdLoaded(placementId: String) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
