package com.mc.cpyr.module_mirorio.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import ad.fullscreen.listener.AdManager
import anim.flight.FlyAnimator
import anim.flight.OverlayAnimation
import app.animation.lifecycle.ValueAnimatorController
import app.mirorio.fragment.callbacks.AdStatusCallback
import app.lottery.redpacket.ui.PhraseTipsController
import app.lottery.redpacket.ui.RedPacketDialog2
import app.mirorio.fragment.callbacks.AnimatorEndListener
import app.mirorio.fragment.callbacks.AwardAdCallback
import app.mirorio.fragment.callbacks.BalanceOwner
import app.mirorio.fragment.callbacks.DismissClickListener
import app.mirorio.fragment.callbacks.LottieSetupCallback
import app.mirorio.fragment.callbacks.MirorioInitLambda
import app.ui.award.viewmodel.AwardViewModel
import app.ui.databinding.ActivityScratchBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.airbnb.lottie.LottieCompositionFactory
import net.sandroidsh.rxctseasy.zq.R

/**
 * The scratch-card game (route /mirorio/fragment/scratch, our path: no caller in the sources names one). Its page is activity_scratch:
 * the header toolbar with the wallet over the card (scratch_layout_mirorio, bound to the [AwardViewModel]). On start
 * ([MirorioInitLambda]) the card's Lottie animation loads and plays ([LottieSetupCallback]) and the pointing hand shows
 * over the scratch button once it is laid out ([DismissClickListener]). Each card's award comes from the reward
 * setup's award pool; the scratch button plays a reward ad ([AdStatusCallback]) whose close pays it. Gold: the wallet
 * counts up to the new balance ([BalanceOwner]) and the coins fly from the card to the wallet, which uncovers the card
 * ([AnimatorEndListener]); with the auto switch on, the next card starts by itself. A red packet: the packet opens
 * (RedPacketDialog2, its own reward ad) and, opened, the red packet won shows ([AwardAdCallback]).
 */
@Route(path = "/mirorio/fragment/scratch")
class MirorioFragment : Fragment() {

    lateinit var binding: ActivityScratchBinding

    /** The auto switch: each uncovered card starts the next. */
    var autoClick = false

    val overlayAnimationData = MutableLiveData<OverlayAnimation>()

    private val awardModel by lazy { ViewModelProvider(this)[AwardViewModel::class.java] }

    private var balance = 0f

    private val tipsController by lazy { PhraseTipsController(this) }

    fun phraseTipsController(): PhraseTipsController = tipsController

    fun getAwardViewModel(): AwardViewModel = awardModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_scratch, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MirorioInitLambda(this).invoke(0)
    }

    /** Loads the card's animation; [LottieSetupCallback] plays it. */
    fun refreshMirorio() {
        LottieCompositionFactory.fromAsset(requireContext(), CARD_ANIMATION)
            .addListener { LottieSetupCallback(LottieHolder(this)).invoke(it) }
    }

    /** A new card: covered again, its animation from the start. */
    fun resetScratch() {
        binding.scratchLayout.animIv.visibility = View.VISIBLE
        binding.scratchLayout.lottieAnim.progress = 0f
        binding.scratchLayout.lottieAnim.playAnimation()
    }

    private fun scratch() {
        if (binding.scratchLayout.animIv.visibility != View.VISIBLE) {
            resetScratch()
        }
        val award = awardModel.getRewardSetup().awardPool.value.pick()
        AdManager.loadAd(PLACEMENT, childFragmentManager, AdStatusCallback(AdStatusHandler(this), award))
    }

    private fun openRedPacket(amount: Float) {
        phraseTipsController().requestWithNetworkCheck(
            RedPacketDialog2(), parentFragmentManager, RED_PACKET_TAG, AwardAdCallback(this, amount)
        )
    }

    private fun payGold(amount: Float) {
        val from = balance
        balance += amount
        ValueAnimatorController(viewLifecycleOwner, BalanceOwner(this))
            .animate(binding.headerToolbar, BALANCE_COUNT_MS, from, balance)
        FlyAnimator.fly(
            binding.rootLayout, binding.scratchLayout.animIv, binding.headerToolbar.getWalletView(), COINS,
            AnimatorEndListener(this)
        )
    }

    class AdStatusHandler(val fragment: MirorioFragment)

    class LottieHolder(val fragment: MirorioFragment)

    companion object {
        private const val PLACEMENT = "mirorio_scratch"
        private const val RED_PACKET_TAG = "mirorio_red_packet"
        private const val CARD_ANIMATION = "mirorio/data.json"
        private const val BALANCE_COUNT_MS = 1000L
        private const val COINS = 5

        /** Binds the card to the award view model and sets the controls: auto switch, scratch button, its guide. */
        fun prepare(fragment: MirorioFragment) {
            with(fragment) {
                binding.scratchLayout.setViewModel(awardModel)
                binding.scratchLayout.onSwitch.setOnCheckedChangeListener { _, checked -> autoClick = checked }
                binding.scratchLayout.onButton.setOnClickListener { scratch() }
                overlayAnimationData.value = OverlayAnimation()
                binding.scratchLayout.onButton.addOnLayoutChangeListener(DismissClickListener(this))
                awardModel.coinReward.observe(viewLifecycleOwner) { payGold(it) }
                awardModel.gemReward.observe(viewLifecycleOwner) { openRedPacket(it) }
            }
        }

        /** Ends the round: the card's animation stops. */
        fun resetFragment(fragment: MirorioFragment) {
            fragment.binding.scratchLayout.lottieAnim.cancelAnimation()
        }
    }
}
