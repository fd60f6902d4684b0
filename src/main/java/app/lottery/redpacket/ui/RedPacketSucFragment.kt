/*
 * Dialog fragment that shows a received amount in a styled label, refreshes the ad slot, and runs
 * a four-second countdown on the cancel button before enabling it with a close icon.
 * onActivityCreated reads the amount from the arguments, wires the click listeners and starts an
 * Rx timer held in a CompositeDisposable that onDestroyView disposes.
 */
package app.lottery.redpacket.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.text.codec.internal.StringDecoder
import app.lottery.redpacket.R
import app.lottery.redpacket.ad.repository.AdSlotRepository
import app.module.common.main.databinding.FragmentLotteryRedPacketSucBinding as LibcommonFragmentLotteryRedPacketSucBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import text.cipher.StringCipher
import java.util.concurrent.TimeUnit

/**
 * @description 幸运红包领取成功
 */
class RedPacketSucFragment : BaseBindingDialogFragment<LibcommonFragmentLotteryRedPacketSucBinding>() {
    private var amount: Float = 0F
    private var disposable: CompositeDisposable? = null

    companion object {
        init {
            // Return values are discarded
            StringDecoder.decode(byteArrayOf(), 251)
            StringDecoder.decode(byteArrayOf(), 114)
        }

        /**
         * Passes the amount through the arguments bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(amount: Float): RedPacketSucFragment {
            val result = RedPacketSucFragment()
            val bundle = Bundle()
            bundle.putFloat(StringDecoder.decode(byteArrayOf(), 72), amount)
            result.arguments = bundle
            return result
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.adView.setTag(R.id.view_tree_lifecycle_owner, this)
        AdSlotRepository.refreshCurrentPageAdSlot()
        amount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 68), 0F) ?: 0F
        // For an amount of 5.0 this builds "+5.0元".
        val amountStr = StringBuilder().append('+').append(amount).append('元').toString()
        val spAmount = SpannableString(amountStr).apply {
            // Enlarges the text from the first occurrence of the decoded marker through the end to
            // 20, with the dip flag set to true.
            val start = indexOf(StringCipher.decode(byteArrayOf(), 137))
            val end = amountStr.length
            setSpan(
                AbsoluteSizeSpan(20, true), start, end,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvAmount.text = spAmount
        binding.btnCancel.setOnClickListener(CancelOnClickListener(this))
        binding.exitView.setOnClickListener(ExitOnClickListener(this))
        binding.adView.setGoldNum(amount)

        // Created lazily and cleared in onDestroyView, so each new view gets a fresh container.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.let { _disposable ->
            val timer = Flowable.interval(0L, 1L, TimeUnit.SECONDS).take(4L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            _disposable.add(timer.subscribeBy(onNext = CountdownButtonUpdater(this@RedPacketSucFragment, 4L)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels the timer so no tick touches the binding after the view is gone;
        // nulling lets the next onActivityCreated create a new container.
        disposable?.dispose()
        disposable = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonFragmentLotteryRedPacketSucBinding {
        return LibcommonFragmentLotteryRedPacketSucBinding.inflate(inflater, container, false)
    }
}
