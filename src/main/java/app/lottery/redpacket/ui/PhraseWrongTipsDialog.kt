/*
 * Shows the wrong-phrase tips dialog at the top of the window, with the close button hidden at
 * first and a four-tick countdown feeding a label updater on the main thread. On creation it
 * reports an event and loads an ad into the ad container, and the ad callback reports another
 * event for one status. Close and confirm each report their own event, set result code -2 and
 * dismiss allowing state loss. The countdown lives in a composite disposable that is cleared with
 * the view.
 */
package app.lottery.redpacket.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.debug.cache.EventDispatcher
import app.embed.codec.text.impl.StringDecoder
import app.lottery.redpacket.common.R
import ad.fullscreen.listener.AdManager
import app.module.common.main.databinding.FragmentPhraseWrongTipsDialogBinding as JunkContainerBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0Ooo0O0.oo0oOoo0.o0Ooo00

/**
 * 口令错误提示弹窗
 */
class PhraseWrongTipsDialog : BaseBindingDialogFragment<JunkContainerBinding>() {
    /**
     * Created in onActivityCreated and nulled in onDestroyView, so a recreated view gets a fresh
     * container instead of an already disposed one.
     */
    private var countdownDisposable: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding as JunkContainerBinding
        binding.closeView.visibility = View.GONE
        if (countdownDisposable == null) countdownDisposable = CompositeDisposable()
        countdownDisposable?.apply {
            // Four one-second ticks, delivered on the main thread
            val countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The updater gets this dialog and the count 4, matching take(4): interval starts at
            // 0, so ticks 0, 1, 2 and 3 arrive at 0s, 1s, 2s and 3s.
            add(countdown.subscribeBy(onNext = CountdownLabelUpdater(this@PhraseWrongTipsDialog, 4L)))
        }
        EventDispatcher.dispatchEvent(
            o0Ooo00.oo00ooO0(byteArrayOf(), 66),
            mapOf(Pair(StringDecoder.decode(byteArrayOf(), 69), o0Ooo00.oo00ooO0(byteArrayOf(), 131)))
        )
        // The dialog itself is the ad's lifecycle owner, and AdStatusHandler receives its status
        // updates.
        AdManager.showAd(o0Ooo00.oo00ooO0(byteArrayOf(), 95),
            binding.adContainer, lifecycleOwner = this,
            adCallback = AdStatusHandler)
        binding.closeView.setOnClickListener {
            EventDispatcher.dispatchEvent(
                o0Ooo00.oo00ooO0(byteArrayOf(), 210),
                mapOf(Pair(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 30)))
            )
            // Close and confirm both set -2, so a caller cannot tell them apart by result code
            // alone.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmView.setOnClickListener {
            EventDispatcher.dispatchEvent(
                o0Ooo00.oo00ooO0(byteArrayOf(), 72),
                mapOf(Pair(StringDecoder.decode(byteArrayOf(), 92), StringDecoder.decode(byteArrayOf(), 106)))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any remaining ticks so the updater is not called after the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog and its window exist; if either is null nothing
        // changes.
        dialog?.window?.attributes?.apply {
            gravity = Gravity.TOP
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): JunkContainerBinding {
        val binding =
            DataBindingUtil.inflate<JunkContainerBinding>(
                inflater,
                R.layout.libcommon_fragment_phrase_wrong_tips_dialog, container, false, null)
        return binding
    }

    companion object {

        private val TAG: String = o0Ooo00.oo00ooO0(byteArrayOf(), 65)
    }

    private object AdStatusHandler : (AdStatus) -> Unit {
        override fun invoke(status: AdStatus) {
            // Matches on the enum ordinal, so reordering AdStatus entries changes which status
            // sends the event; every other status is ignored.
            when (status.ordinal) {
                3 -> EventDispatcher.dispatchEvent(
                    StringDecoder.decode(byteArrayOf(), 53),
                    mapOf(Pair(o0Ooo00.oo00ooO0(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 133)))
                )
                else -> Unit
            }
        }
    }
}
