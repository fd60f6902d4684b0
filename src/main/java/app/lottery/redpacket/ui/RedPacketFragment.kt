package app.lottery.redpacket.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.module.common.main.databinding.FragmentLotteryRedPacketBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The lottery's red packet (its listeners also call it RedPacketDialog2): the open button plays a reward ad
 * ([AdClickListener]: the reward closes it with RESULT_OK), and a four-second countdown turns into the close button
 * ([CountdownUpdater], [CloseOnClickListener]).
 */
class RedPacketFragment : BaseBindingDialogFragment<FragmentLotteryRedPacketBinding>() {

    private var countdown: Disposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLotteryRedPacketBinding =
        FragmentLotteryRedPacketBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.openButton.setOnClickListener(AdClickListener(this))
        binding.countdownText.setOnClickListener(CloseOnClickListener(this))
        countdown = Flowable.interval(0L, 1L, TimeUnit.SECONDS).take(COUNTDOWN).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = CountdownUpdater(this, COUNTDOWN))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdown?.dispose()
        countdown = null
    }

    companion object {
        const val COUNTDOWN = 4L
    }
}

typealias RedPacketDialog2 = RedPacketFragment
