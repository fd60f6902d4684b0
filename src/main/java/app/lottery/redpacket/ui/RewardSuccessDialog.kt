/*
 * Shows a full-screen, top-anchored reward dialog that credits gold once, displays the amount and
 * multiplier, and drives ads from it. newInstance packs the amount into arguments, and
 * onActivityCreated reads it back. onActivityCreated then starts a four-tick countdown, credits
 * AwardRule, wires the close and confirm buttons, and starts an ad in adContainer. A confirm click
 * requests an ad through AdManager and routes the returned status by ordinal to reporting,
 * dismissal, retry or an error toast. The countdown container lives from onActivityCreated until
 * onDestroyView, and onStart resizes the window every time the dialog starts.
 */
package app.lottery.redpacket.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.fragment.support.helper.AdHelper
import app.base.ui.ResourceConfig
import app.embed.codec.Base64Decrypt
import app.embed.strings.append.SuffixDecoder
import app.lottery.redpacket.common.R
import ad.fullscreen.listener.AdManager
import app.lottery.redpacket.common.award.rule.AwardRule
import app.config2.ConfigSync
import app.lottery.redpacket.common.databinding.LibcommonFragmentDialSucDialogBinding
import anim.flight.ModelState
import anim.flight.OverlayAnimation
import anim.flight.ToastHelper
import app.lottery.redpacket.common.util.FloatFormatter
import ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom.ZoomAnimator
import app.debug.cache.EventDispatcher
import app.debug.cache.FeatureGate
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0Ooo0O0.oo0oOoo0.o0Ooo00

/**
 * adHelper is built together with the fragment instance, while viewModel is only built on first
 * use, which is the layout callback on confirmButton.
 */
class RewardSuccessDialog : BaseBindingDialogFragment<LibcommonFragmentDialSucDialogBinding>() {

    companion object {
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 185)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 43)
        }

        /**
         * The amount goes into arguments rather than a field, so it is still available when the
         * framework recreates the fragment.
         */
        fun newInstance(goldAmount: Float) =
            RewardSuccessDialog().apply {
                arguments = Bundle().apply { putFloat(o0Ooo00.oo00ooO0(byteArrayOf(), 110), goldAmount) }
            }
    }

    // 倒计时
    private var countdown: CompositeDisposable? = null
    /**
     * Base reward read from arguments; it stays 0 when arguments are missing.
     */
    private var goldAmount: Float = 0f
    /**
     * Replaced by AwardRule's current multiplier in onActivityCreated; the credited amount is
     * goldAmount times this value.
     */
    private var multiplier = 1
    private val adHelper = AdHelper(this)
    private val viewModel: OverlayAnimation by lazy { OverlayAnimation() }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 锁定金币视图的 LifecycleOwner 为 Fragment 本身
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)

        // 金币数量
        arguments?.also {
            goldAmount = it.getFloat(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 32), 0f)
        }
        // An existing container is reused; onDestroyView disposes and clears it, so each new view
        // gets a fresh one.
        if (countdown == null) {
            countdown = CompositeDisposable()
        }
        // interval(0, 1s) with take(4) emits 0, 1, 2, 3 at 0, 1, 2 and 3 seconds and then
        // completes. Ticks are delivered on the main thread to CountdownConsumer, which receives
        // this fragment and the total of 4.
        val second: Long = 4
        countdown?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownConsumer(this, second))
        )

        // Only ordinals 1 and 2 send a notice; any other model state sends nothing when the dialog
        // opens.
        when(ModelState.model.ordinal){
            1 -> {
                EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0))
            }
            2 -> {
                EventDispatcher.onNotice(o0Ooo00.oo00ooO0(byteArrayOf(), 223))
            }
        }

        // The close view starts hidden here.
        binding.closeView.also { closeView ->
            closeView.visibility = View.GONE
            closeView.setOnClickListener {
                // The result is reported before dismissing; dismissAllowingStateLoss avoids the
                // exception a plain dismiss throws once the host state has been saved.
                finishWithResult(DialogInterface.BUTTON_NEGATIVE,)
                dismissAllowingStateLoss()
            }
        }

        // 奖励倍数
        multiplier = AwardRule.rule().multiplier
        binding.multiplierText.text = multiplier.toString()

        // Credits only on first creation, so a recreated dialog with a non-null savedInstanceState
        // does not pay twice; for goldAmount 1.5 and multiplier 2 it adds 3.0.
        if (savedInstanceState == null) AwardRule.rule().addGoldAmount(goldAmount * multiplier)

        // Shows the base amount with two decimals, not the multiplied amount; the multiplier
        // appears separately in multiplierText.
        binding.goldText.text =
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113) + FloatFormatter.formatFloat(
                goldAmount,
                2
            ) + ""


        binding.goldView.setGoldNum(goldAmount)

        // 按钮布局完成后在弹窗中显示动画
        binding.confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int,
                bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this) // 移除监听器防止重复调用
                // 获取 confirmButton 的 width
                val buttonWidth = binding.confirmButton.width
                // The offset is half the measured button width minus the helper's value for 40,
                // which is why this waits for the first layout, when width is known.
                val offsetX = buttonWidth / 2 - ooooO000.o0Ooo00.o0Ooo00.o0OoOo.o0Ooo00.oOO0OO(requireActivity(), 40)
                val offsetY = ooooO000.o0Ooo00.o0Ooo00.o0OoOo.o0Ooo00.oOO0OO(requireActivity(), 10)
                viewModel.show(binding.animationContainer, binding.confirmButton, offsetX, offsetY)
            }
        })

        // 确认按钮
        var resStr = getString(R.string.libcommon_dialog_award_tx)
        // 功能未开启时改写按钮文案
        if(!FeatureGate.isEnabled()){
            resStr = SuffixDecoder.append(byteArrayOf(), 182, StringBuilder(), resStr)
        }
        binding.confirmButton.also { confirmButton ->
            confirmButton.text = resStr
            // The zoom animation is tied to viewLifecycleOwner, so it follows the view's lifecycle
            // rather than the fragment's.
            ZoomAnimator.startZoom(confirmButton, viewLifecycleOwner)
            confirmButton.setOnClickListener {
                // Disabled first so repeated taps cannot start several ad requests while one is
                // pending.
                binding.confirmButton.isEnabled = false
                when(ModelState.model.ordinal){
                    1 -> {
                        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 83))
                    }
                    2 -> {
                        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 16))
                    }
                }
                AdManager.loadAd(
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 57),
                    childFragmentManager
                ) {
                    // Only status ordinals 3, 5, 6 and 7 are acted on; every other status is
                    // ignored.
                    when (it.ordinal) {
                        3 -> {
                            ModelState.reportState()
                            when (ModelState.model.ordinal) {
                                1 -> {
                                    EventDispatcher.onNotice(o0Ooo00.oo00ooO0(byteArrayOf(), 16))
                                }
                            }
                        }
                        // Ordinal 5 dismisses and 6 retries; both are handed to adHelper as tasks
                        // holding this fragment instead of running inline.
                        5 -> adHelper.post(DismissTask(this))
                        6 -> adHelper.post(RetryTask(this))
                        7 -> {
                            // Ordinal 7 shows the error text as a toast anchored to the confirm
                            // button.
                            val errorMsg = getString(R.string.get_award_err)
                            ToastHelper.showToast(errorMsg, binding.confirmButton)
                        }
                        else -> {

                        }
                    }
                }
            }
        }

        // 在 adContainer 中展示广告
        AdManager.showAd(
            o0Ooo00.oo00ooO0(byteArrayOf(), 108),
            binding.adContainer, this
        ) { status: AdStatus ->
            if (status == AdStatus.SHOW_SUCCESS) {
                // Only a successful show triggers work: model 1 syncs remote config, and model 2
                // sends a notice.
                when(ModelState.model.ordinal) {
                    1 -> {
                        ConfigSync.syncRemoteConfig()
                    }
                    2 -> {
                        EventDispatcher.onNotice(o0Ooo00.oo00ooO0(byteArrayOf(), 62))
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any remaining ticks from reaching a destroyed view, and nulling lets
        // onActivityCreated build a new container.
        countdown?.dispose()
        countdown = null
    }

    override fun onStart() {
        super.onStart()
        // The window is sized to the full screen width and height each time the dialog starts, and
        // then anchored to the top.
        dialog?.window?.setLayout(
            ResourceConfig.screenWidth(),
            ResourceConfig.screenHeight()
        )

        // 设置 Dialog 居上
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonFragmentDialSucDialogBinding {
        // Passing false keeps the layout from being added to container during inflation.
        return LibcommonFragmentDialSucDialogBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
