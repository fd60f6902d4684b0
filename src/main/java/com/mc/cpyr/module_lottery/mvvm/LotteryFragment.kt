/*
 * Runs a lottery wheel screen. Each tap on the pointer spends one draw, picks a weighted prize and
 * spins the dial to that prize's angle; when the rotation animator reports back, the matching
 * reward dialog opens. State lives in a PointsViewModel shared at activity scope: statusData holds
 * counts, prize boxes and the auto switch, retryDelay holds the remaining draws, requestData
 * carries the drawn entry, and levelRules republishes box progress. When a reward flow finishes,
 * the wallet gold is animated and a sound plays, and in auto mode the pointer is clicked again so
 * draws chain. Animators are created in initData and cleared in onDestroyView, so a spin outside
 * that window animates nothing.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.framework.core.di.app.baseAppComponent
import com.framework.core.net.api.ApiService
import app.io.filter.Logger2
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.R as CommonR
import ad.fullscreen.listener.AdManager
import app.base.ui2.BaseBindingFragment
import app.base.ui2.ShowMessage
import app.lottery.redpacket.ui.RewardSuccessDialog as DoubleRewardDialog
import app.lottery.redpacket.ui.RewardSuccessDialog as GoldRewardDialog
import app.lottery.redpacket.ui.RedPacketSucFragment as RewardDialog
import app.lottery.redpacket.ui.PhraseTipsController as RotationHelper
import com.mc.cpyr.lib_common.dialog.VideoTaskDialog
import app.work.NetworkUpdateScheduler
import app.config2.KvStore
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.SoundUtils
import com.mc.cpyr.lib_common.utils.StateMachine
import com.mc.cpyr.lib_common.utils.TypeLevel
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnim
import com.mc.cpyr.lib_common.utils.anim.RotationAnim
import com.mc.cpyr.lib_common.utils.anim.ScaleAnim
import com.mc.cpyr.lib_common.utils.anim.TranslateAnim
import com.mc.cpyr.lib_common.utils.anim.ValueAnim
import com.mc.cpyr.lib_common.wallet.WalletManager
import com.mc.cpyr.module_lottery.R
import app.lottery.databinding.LotteryActivityBinding
import app.lottery.model.LotteryState
import app.lottery.adapter.LotteryAwardAdapter
import app.points.viewmodel.PointsViewModel
import com.toolkit.util.LogTool
import app.debug.cache.WeightedList
import com.widget.ui.toast.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment<LotteryActivityBinding, PointsViewModel>() {

    /**
     * Created on first use and shared by every reward flow below, which all show their dialogs
     * through its requestWithNetworkCheck.
     */
    val rotationHelper: RotationHelper by lazy { RotationHelper(this) }

    /**
     * Dial angle, in degrees, where the last spin stopped; rotateByCount starts the next spin from
     * here and then stores the new resting angle.
     */
    private var currentAngle = 0f

    /**
     * Despite its name, this holds the last gold amount read by playShakeEffect, so the next gold
     * animation can start from it.
     */
    private var targetAngle = 0f

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): LotteryActivityBinding {
        return LotteryActivityBinding.inflate(inflater, group, false)
    }

    override fun initLayout() {
        LogTool.i(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 89))
        binding.setViewModel(viewModel)
    }

    private var adapter: LotteryAwardAdapter? = null

    /**
     * Scoped to the activity's ViewModelStore, so every fragment in the same activity gets this
     * same instance; NewInstanceFactory needs PointsViewModel to have a no-argument constructor.
     */
    override val viewModel: PointsViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(PointsViewModel::class.java)
    }

    override fun initData() {
        val vm = viewModel
        vm.messages.d(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 222))
        // The config response is delivered on the main thread and stored in statusData, which
        // drives the observer further down; an error is only printed, leaving statusData unset.
        vm.observe(
            ApiService.getInstance()
                .requestConfig(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 169))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    vm.statusData.value = it
                }, {
                    it.printStackTrace()
                })
        )
        AdManager.showAd(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 57),
            binding.contentBinding.footerLayout,
            this,
            adCallback = { }
        )

        // the animation implementation is picked by the order of AnimType
        val type = AnimType.ROTATION
        // The animator hands over a LiveData; each emission shows the reward for the stored
        // lotteryResult, passing its weight and a random value from its range, e.g. a number
        // between 20 and 50.
        val rotationCallback: (MutableLiveData<Boolean>) -> Unit = { data ->
            data.observe(this) {
                lotteryResult?.let { result ->
                    showRewardDialog(result.weight, result.value.random().toFloat())
                }
            }
        }
        // Picks the animator class by enum position: ROTATION is expected at position 0, giving
        // RotationAnim. Reordering AnimType changes which class is built.
        rotationAnimator = when (type.ordinal) {
            0 -> RotationAnim(this, rotationCallback)
            1 -> ValueAnim(this, rotationCallback)
            2 -> ScaleAnim(this, rotationCallback)
            3 -> TranslateAnim(this, rotationCallback)
            else -> throw NoWhenBranchMatchedException()
        }
        val valueType = AnimType.VALUE
        // The gold animator's completion signal is observed but ignored.
        val valueCallback: (MutableLiveData<Boolean>) -> Unit = { data ->
            data.observe(this) { }
        }
        valueAnimator = when (valueType.ordinal) {
            0 -> RotationAnim(this, valueCallback)
            1 -> ValueAnim(this, valueCallback)
            2 -> ScaleAnim(this, valueCallback)
            3 -> TranslateAnim(this, valueCallback)
            else -> throw NoWhenBranchMatchedException()
        }

        // The wallet view shares a single stateless listener object that only sends a local
        // broadcast.
        binding.walletView.setOnClickListener(IntentClickListener)

        // Each new status rebuilds the prize list and its adapter; the click handler reads
        // this.items at click time, so it follows later replacements from levelRules.
        viewModel.statusData.observe(this) { info ->
            binding.contentBinding.residueView.setAutoNum(info.count)
            binding.contentBinding.residueView.setAutoLottery(info.enabled)
            items = info.prizes
            adapter = LotteryAwardAdapter(items)
            // With HORIZONTAL orientation, a span count of 3 lays the prizes out in three rows
            // that scroll sideways.
            val manager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            binding.contentBinding.listView.layoutManager = manager
            binding.contentBinding.listView.adapter = adapter
            adapter?.setOnItemClickListener { _, _, position ->
                if (items[position].canClaim) {
                    showBubbleAnimation()
                }
            }
        }

        // A null remaining-draw value is shown as 0.
        viewModel.retryDelay.observe(this) {
            binding.contentBinding.residueView.setAutoNum(it ?: 0)
        }

        //更新奖品
        viewModel.levelRules.observe(this) {
            // The list is replaced and the existing adapter is told that everything changed.
            this.items = it
            this.adapter?.notifyDataSetChanged()
        }

        //监听抽奖结果
        viewModel.requestData.observe(this) {
            // Stored first, because the rotation callback reads lotteryResult once the spin ends.
            logger().d(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 131) + it.weight)
            this.lotteryResult = it
            rotateByCount(it.weight, binding.contentBinding.dialIcon)
        }

        //切换自动抽奖  是否自动抽奖
        binding.contentBinding.residueView.setSwitchListener { _, isChecked ->
            viewModel.statusData.value?.enabled = isChecked
            // The switch writes straight into the current status object, then asks the view model
            // to refresh; isAutoLottery reads this same flag.
            viewModel.refresh()
        }

        // Only the first tap in each one-second window is handled; the performClick calls used by
        // auto mode go through the same throttle.
        binding.contentBinding.pointerIcon.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkUpdateScheduler.enabled) {
                    val context = requireContext()
                    val string = getString(R.string.network_cnn_err)
                    ToastUtils.show(context, string)
                } else {
                    if (binding.contentBinding.pointerAnim.visibility == View.VISIBLE) {
                        binding.contentBinding.pointerAnim.visibility = View.GONE
                    }
                    val model = viewModel
                    // With no value yet, 30 draws are assumed. Example: 1 remaining gives a
                    // residue of 0, so the draw goes ahead and 0 is stored; the next tap gives -1
                    // and is refused.
                    val energy = model.retryDelay.value ?: 30
                    val residue = energy - 1
                    // No draws are left: the negative residue is written to the key-value store
                    // and a message event is posted instead of spinning.
                    if (residue < 0) {
                        KvStore.instance.prefs
                            .encode(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 96), residue)
                        model.viewEvents.value =
                            ShowMessage(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 7))
                    } else {
                        LogTool.i(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 133))
                        model.retryDelay.value = residue
                        // The weights total 100, so the three ranges come up about 60, 15 and 25
                        // percent of the time. These are the same numbers that rotateByCount and
                        // showRewardDialog branch on.
                        val weightRandom = WeightedList<IntRange>()
                        weightRandom.add(WeightedList.Entry(IntRange(20, 50)), 60)
                        weightRandom.add(WeightedList.Entry(IntRange(60, 70)), 15)
                        weightRandom.add(WeightedList.Entry(IntRange(150, 200)), 25)
                        // Posting here starts the requestData observer, which spins the dial.
                        model.requestData.value = weightRandom.pickEntry()
                        val info = model.statusData.value
                        if (info != null) {
                            info.count = residue
                            // Draws spent so far, e.g. a limit of 30 and a residue of 27 gives 3,
                            // which falls in the first box band below.
                            val used = info.limit - residue
                            val logger = model.messages
                            val builder = StringBuilder()
                            ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo00OO0(byteArrayOf(), 4, builder, used)
                            logger.d(builder.append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 72)).toString())
                            // the number of used draws decides which box gains progress
                            if (used < 6) {
                                // Uses 0 to 5 advance the first box, which becomes claimable on
                                // the step that reaches exactly 5.
                                val box = info.prizes[0]
                                if (++box.claimed == 5) {
                                    box.canClaim = true
                                }
                                model.levelRules.value = info.prizes
                            } else if (used < 16) {
                                val box = info.prizes[1]
                                if (++box.claimed == 10) {
                                    box.canClaim = true
                                }
                                model.levelRules.value = info.prizes
                            } else if (used < 31) {
                                val box = info.prizes[2]
                                // The third box's count stops at 30, and the box becomes claimable
                                // when the count is exactly 15.
                                if (info.prizes[2].claimed < 30) {
                                    info.prizes[2].claimed++
                                }
                                if (box.claimed == 15) {
                                    box.canClaim = true
                                }
                                model.levelRules.value = info.prizes
                            }
                        }
                        // Sends the status, including the updated count and box progress, through
                        // the view model.
                        model.uploadStatus(model.statusData.value)
                    }
                }
            })

        // Any gold change in the wallet replays the gold animation and sound.
        WalletManager.getInstance().goldLiveData().observe(this) {
            playShakeEffect()
        }
    }

    /**
     * Set by the requestData observer and read when the spin finishes; null until the first draw.
     */
    var lotteryResult: WeightedList.Entry<IntRange>? = null
    var items: List<LotteryState.LotteryPrize> = ArrayList()

    // draws since the last interstitial ad (the animator observer shows one every fifth)
    var pendingCount = 0

    /**
     * Gives outside callers access to members that are otherwise private.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        fun isAutoEnabled(fragment: LotteryFragment) = fragment.isAutoLottery()

        fun showBubbleAnimation(fragment: LotteryFragment) = fragment.showBubbleAnimation()

        fun playShakeEffect(fragment: LotteryFragment) = fragment.playShakeEffect()

        fun getLogger(fragment: LotteryFragment) = fragment.logger()
    }

    // count is the weight of the drawn prize; each prize stops the dial at its own angle
    private fun rotateByCount(count: Int, lotteryView: View) {
        // Each extra angle is four full turns plus a resting angle: 1755 = 1440 + 315, 1620 = 1440
        // + 180, 1710 = 1440 + 270. Any other weight leaves the dial still, and then no reward is
        // shown.
        when (count) {
            15 -> {
                logger().d(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 119))
                rotateView(lotteryView, currentAngle, 1755f)
                currentAngle = 315f
            }
            25 -> {
                logger().d(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 238))
                rotateView(lotteryView, currentAngle, 1620f)
                currentAngle = 180f
            }
            60 -> {
                logger().d(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 229))
                rotateView(lotteryView, currentAngle, 1710f)
                currentAngle = 270f
            }
        }
    }

    private var rotationAnimator: BaseAnim? = null

    /**
     * Spins over two seconds through the given angles; it does nothing while the animator is null.
     */
    fun rotateView(v: View, vararg values: Float) {
        rotationAnimator?.start(v, 2000L, *values)
    }

    /**
     * Opens the video task dialog first. A result of -1 leads on to the reward dialog for
     * targetDegree; any other result goes straight to the chaining step. Both paths end the same
     * way: in auto mode they trigger the next draw, and then they update the gold.
     */
    fun requestLottery(count: Int, targetDegree: Float) {
        rotationHelper.requestWithNetworkCheck(
            VideoTaskDialog.newInstance(count),
            parentFragmentManager,
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 56)
        ) { result ->
            if (result == -1) {
                rotationHelper.requestWithNetworkCheck(
                    RewardDialog.newInstance(targetDegree),
                    parentFragmentManager,
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 199)
                ) {
                    if (isAutoLottery()) {
                        binding.contentBinding.pointerIcon.performClick()
                    }
                    playShakeEffect()
                }
            } else {
                if (isAutoLottery()) {
                    binding.contentBinding.pointerIcon.performClick()
                }
                playShakeEffect()
            }
        }
    }

    // animates the gold value from the last known amount to the current one and plays the gold sound
    private fun playShakeEffect() {
        // Animates the background from the previous gold amount to the current one; the first call
        // starts from 0.
        val lastGold = targetAngle
        targetAngle = WalletManager.getInstance().getGold()
        val gold = targetAngle
        valueAnimator?.start(binding.backgroundImage, 1000L, lastGold, gold)
        val context = requireContext()
        // The player is a single shared instance created from the application context and released
        // in onDestroyView.
        if (SoundUtils.mp == null) {
            SoundUtils.mp = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundUtils.mp?.start()
    }

    private fun showBubbleAnimation() {
        if (binding.backgroundImage.visibility != View.VISIBLE) {
            binding.backgroundImage.visibility = View.VISIBLE
        }
        // The bubble animation runs across the prize list, background and gold view with a count
        // of 4; when it ends, it chains the next draw in auto mode and refreshes the gold.
        TypeLevel.start(
            binding.contentBinding.listView,
            binding.backgroundImage,
            binding.walletView.binding.goldView,
            4
        ) {
            if (isAutoLottery()) {
                binding.contentBinding.pointerIcon.performClick()
            }
            playShakeEffect()
        }
    }

    // shows the dialog that belongs to the prize weight; 15 first asks for the video task
    fun showRewardDialog(type: Int?, value: Float, count: Int = 5) {
        // Weights 60 and 25 use the same dialog class under two import names and then play the
        // bubble animation. Weight 15 goes through the video task with count, which defaults to 5.
        // Any other weight shows nothing.
        when (type) {
            60 -> {
                rotationHelper.requestWithNetworkCheck(
                    GoldRewardDialog.newInstance(value),
                    parentFragmentManager,
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 191)
                ) {
                    showBubbleAnimation()
                }
            }
            15 -> requestLottery(count, value)
            25 -> {
                rotationHelper.requestWithNetworkCheck(
                    DoubleRewardDialog.newInstance(value),
                    parentFragmentManager,
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 234)
                ) {
                    showBubbleAnimation()
                }
            }
        }
    }

    private fun isAutoLottery(): Boolean {
        // False whenever no status has arrived yet.
        return viewModel.statusData.value?.enabled == true
    }

    /**
     * Builds a new tagged logger on every call, tagged with this class's simple name.
     */
    private fun logger(): Logger2.TaggedLogger {
        return Logger2.create(LotteryFragment::class.java.simpleName)
    }

    /**
     * Clearing the animators stops later spins from touching the destroyed view; the shared player
     * is released and cleared so the next gold effect creates a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        valueAnimator = null
        rotationAnimator = null
        SoundUtils.mp?.release()
        SoundUtils.mp = null
    }

    override fun onResume() {
        super.onResume()
        // Marks the lottery as the current mode each time this screen returns to the foreground.
        StateMachine.setCurrentModel(Model.LOTTERY)
    }

    private var valueAnimator: BaseAnim? = null

    /**
     * The object holds no state, so one instance serves every click; each click sends a local
     * broadcast through the app-wide context.
     */
    object IntentClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 111)))
        }
    }
}
