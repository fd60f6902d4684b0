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
import com.framework.core.util.log.LogFactory
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.R as CommonR
import ad.fullscreen.listener.AdManager
import app.base.ui2.BaseBindingFragment
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.dialog.DoubleRewardDialog
import com.mc.cpyr.lib_common.dialog.GoldRewardDialog
import com.mc.cpyr.lib_common.dialog.RewardDialog
import com.mc.cpyr.lib_common.dialog.RotationHelper
import com.mc.cpyr.lib_common.dialog.VideoTaskDialog
import com.mc.cpyr.lib_common.network.NetworkMonitor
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
import com.mc.cpyr.module_lottery.mvvm.model.LotteryInfo
import app.lottery.adapter.LotteryAwardAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import com.toolkit.util.LogTool
import com.toolkit.util.WeightRandom
import com.widget.ui.toast.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment<LotteryActivityBinding, LotteryViewModel>() {

    val rotationHelper: RotationHelper by lazy { RotationHelper(this) }

    private var currentAngle = 0f

    private var targetAngle = 0f

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): LotteryActivityBinding {
        return LotteryActivityBinding.inflate(inflater, group, false)
    }

    override fun initLayout() {
        LogTool.i(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 89))
        binding.setViewModel(viewModel)
    }

    private var adapter: LotteryAwardAdapter? = null

    override val viewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    override fun initData() {
        val vm = viewModel
        vm.logger().d(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 222))
        vm.addDisposable(
            ApiService.getInstance()
                .requestConfig(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 169))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    vm.lotteryInfo.value = it
                }, {
                    it.printStackTrace()
                })
        )
        AdManager.showFeedAd(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 57),
            binding.dialLayout.flAd,
            this,
            onClose = { }
        )

        // the animation implementation is picked by the order of AnimType
        val type = AnimType.ROTATION
        val rotationCallback: (MutableLiveData<Boolean>) -> Unit = { data ->
            data.observe(this) {
                lotteryResult?.let { result ->
                    showRewardDialog(result.index, result.value.random().toFloat())
                }
            }
        }
        rotationAnimator = when (type.ordinal) {
            0 -> RotationAnim(this, rotationCallback)
            1 -> ValueAnim(this, rotationCallback)
            2 -> ScaleAnim(this, rotationCallback)
            3 -> TranslateAnim(this, rotationCallback)
            else -> throw NoWhenBranchMatchedException()
        }
        val valueType = AnimType.VALUE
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

        binding.goldView.setOnClickListener(IntentClickListener)

        viewModel.lotteryInfo.observe(this) { info ->
            binding.dialLayout.dial.setAutoNum(info.residueNum)
            binding.dialLayout.dial.setAutoLottery(info.auto)
            items = info.boxes
            adapter = LotteryAwardAdapter(items)
            val manager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            binding.dialLayout.rvBox.layoutManager = manager
            binding.dialLayout.rvBox.adapter = adapter
            adapter?.setOnItemClickListener { _, _, position ->
                if (items[position].unlocked) {
                    showBubbleAnimation()
                }
            }
        }

        viewModel.energy.observe(this) {
            binding.dialLayout.dial.setAutoNum(it)
        }

        //更新奖品
        viewModel.boxAwards.observe(this) {
            this.items = it
            this.adapter?.notifyDataSetChanged()
        }

        //监听抽奖结果
        viewModel.lotteryResult.observe(this) {
            logger().d(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 131) + it.index)
            this.lotteryResult = it
            rotateByCount(it.index, binding.dialLayout.ivLottery)
        }

        //切换自动抽奖  是否自动抽奖
        binding.dialLayout.dial.setSwitchListener { _, isChecked ->
            viewModel.lotteryInfo.value?.auto = isChecked
            viewModel.updateTypeLevel()
        }

        binding.dialLayout.likeMk.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkMonitor.isAvailable) {
                    val context = requireContext()
                    val string = getString(R.string.network_cnn_err)
                    ToastUtils.show(context, string)
                } else {
                    if (binding.dialLayout.guideView.visibility == View.VISIBLE) {
                        binding.dialLayout.guideView.visibility = View.GONE
                    }
                    val model = viewModel
                    val energy = model.energy.value ?: 30
                    val residue = energy - 1
                    if (residue < 0) {
                        KvStore.getInstance().mmkv
                            .encode(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 96), residue)
                        model.uiEvent.value =
                            MessageEvent(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 7))
                    } else {
                        LogTool.i(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 133))
                        model.energy.value = residue
                        val weightRandom = WeightRandom<IntRange>()
                        weightRandom.add(WeightRandom.Item(IntRange(20, 50)), 60)
                        weightRandom.add(WeightRandom.Item(IntRange(60, 70)), 15)
                        weightRandom.add(WeightRandom.Item(IntRange(150, 200)), 25)
                        model.lotteryResult.value = weightRandom.next()
                        val info = model.lotteryInfo.value
                        if (info != null) {
                            info.residueNum = residue
                            val used = info.totalNum - residue
                            val logger = model.logger()
                            val builder = StringBuilder()
                            ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo00OO0(byteArrayOf(), 4, builder, used)
                            logger.d(builder.append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 72)).toString())
                            // the number of used draws decides which box gains progress
                            if (used < 6) {
                                val box = info.boxes[0]
                                if (++box.progress == 5) {
                                    box.unlocked = true
                                }
                                model.boxAwards.value = info.boxes
                            } else if (used < 16) {
                                val box = info.boxes[1]
                                if (++box.progress == 10) {
                                    box.unlocked = true
                                }
                                model.boxAwards.value = info.boxes
                            } else if (used < 31) {
                                val box = info.boxes[2]
                                if (info.boxes[2].progress < 30) {
                                    info.boxes[2].progress++
                                }
                                if (box.progress == 15) {
                                    box.unlocked = true
                                }
                                model.boxAwards.value = info.boxes
                            }
                        }
                        model.saveLotteryInfo(model.lotteryInfo.value)
                    }
                }
            })

        WalletManager.getInstance().goldLiveData().observe(this) {
            playShakeEffect()
        }
    }

    private var lotteryResult: WeightRandom.Item<IntRange>? = null
    private var items: List<LotteryInfo.BoxInfo> = ArrayList()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // count is the weight of the drawn prize; each prize stops the dial at its own angle
    private fun rotateByCount(count: Int, lotteryView: View) {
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

    fun rotateView(v: View, vararg values: Float) {
        rotationAnimator?.start(v, 2000L, *values)
    }

    fun requestLottery(count: Int, targetDegree: Float) {
        rotationHelper.showConfirmationDialog(
            VideoTaskDialog.newInstance(count),
            parentFragmentManager,
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 56)
        ) { result ->
            if (result == -1) {
                rotationHelper.showConfirmationDialog(
                    RewardDialog.newInstance(targetDegree),
                    parentFragmentManager,
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 199)
                ) {
                    if (isAutoLottery()) {
                        binding.dialLayout.likeMk.performClick()
                    }
                    playShakeEffect()
                }
            } else {
                if (isAutoLottery()) {
                    binding.dialLayout.likeMk.performClick()
                }
                playShakeEffect()
            }
        }
    }

    // animates the gold value from the last known amount to the current one and plays the gold sound
    private fun playShakeEffect() {
        val lastGold = targetAngle
        targetAngle = WalletManager.getInstance().getGold()
        val gold = targetAngle
        valueAnimator?.start(binding.ll, 1000L, lastGold, gold)
        val context = requireContext()
        if (SoundUtils.mp == null) {
            SoundUtils.mp = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundUtils.mp?.start()
    }

    private fun showBubbleAnimation() {
        if (binding.ll.visibility != View.VISIBLE) {
            binding.ll.visibility = View.VISIBLE
        }
        TypeLevel.start(
            binding.mkBar,
            binding.ll,
            binding.goldView.binding.receiveKitchen,
            4
        ) {
            if (isAutoLottery()) {
                binding.dialLayout.likeMk.performClick()
            }
            playShakeEffect()
        }
    }

    // shows the dialog that belongs to the prize weight; 15 first asks for the video task
    private fun showRewardDialog(type: Int?, value: Float, count: Int = 5) {
        when (type) {
            60 -> {
                rotationHelper.showConfirmationDialog(
                    GoldRewardDialog.newInstance(value),
                    parentFragmentManager,
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 191)
                ) {
                    showBubbleAnimation()
                }
            }
            15 -> requestLottery(count, value)
            25 -> {
                rotationHelper.showConfirmationDialog(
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
        return viewModel.lotteryInfo.value?.auto!!
    }

    private fun logger(): LogFactory.Logger {
        return LogFactory.getLogger(LotteryFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        valueAnimator = null
        rotationAnimator = null
        SoundUtils.mp?.release()
        SoundUtils.mp = null
    }

    override fun onResume() {
        super.onResume()
        StateMachine.setCurrentModel(Model.LOTTERY)
    }

    private var valueAnimator: BaseAnim? = null

    object IntentClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 111)))
        }
    }
}
