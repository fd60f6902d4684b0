/*
 * Loads AnimationSettings from the key-value store on an IO thread and delivers the result on the
 * main thread to SettingsLoadObserver, or on failure to ErrorConsumer, which writes defaults back
 * into this model's public fields. The constructor also builds 26 codes and republishes the
 * growing list after each one. applyAward draws the next amount from AwardRule and routes it to
 * the coin, gem or ticket value by award type ordinal.
 */
package app.ui.award.viewmodel

import TextUtil.cipher.ByteCipher
import TextUtil.observable.ObservableValue
import app.data.storage.core.db.kv.repo.KvRepository
import app.io.filter.Logger2
import app.embed.codec.Base64Decrypt
import app.model.config.AnimationSettings
import app.reward.setup.RewardSetup
import app.ui.main.base.reward.rule.AwardRule
import ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing.JsonTimeStampMapper
import app.base.ui2.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType

class AwardViewModel : BaseViewModel {
    /**
     * Reading config or requireConfig before a load consumer assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: AnimationSettings
    var awardIndex: Int = 0
    /**
     * Starts at 50 until a loaded config replaces it, as ErrorConsumer does with itemCount.
     */
    var awardLimit = 50
    private val codes: ArrayList<String> = arrayListOf() // 已生成的随机码
    val isEnabled = ObservableValue<Boolean>()
    val message = ObservableValue<String>()
    val codeList = ObservableValue<ArrayList<String>>()
    val awardType = ObservableValue<GameAwardType>()
    val claimed = ObservableValue<Boolean>()
    val coinReward = ObservableValue<Float>()
    val gemReward = ObservableValue<Float>()
    val ticketReward = ObservableValue<Float>()
    companion object {
        init {
            Base64Decrypt.decrypt(byteArrayOf(), 86)
        }
    }

    constructor() : super() {
        // configLazy is initialized before this body runs, so forcing the RewardSetup here is
        // valid.
        getRewardSetup()
        val checks = Base64Decrypt.decrypt(byteArrayOf(), 159)
        // 读取配置：成功交给 ConfigConsumer，失败交给 ErrorConsumer
        val disposable = KvRepository.activity()
            .queryKv(checks)
            .map(JsonTimeStampMapper<AnimationSettings, AnimationSettings>(checks, AnimationSettings::class.java))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SettingsLoadObserver(this), ErrorConsumer(this))

        observe(disposable)

        // 生成 26 条随机码，每条末尾追加 primaryPool 抽取的结果
        val rangeOf: IntRange = (0..9)
        // Inclusive range, so 26 codes.
        for (i in 0..25) {
            var digit = rangeOf.random()
            when (digit) {
                // A draw of 0 to 4 yields 3, so 3 appears half the time; for example, a draw of 2
                // becomes 3 while 7 stays 7.
                0, 1, 2, 4 -> digit = 3
            }
            val string = "${Base64Decrypt.decrypt(byteArrayOf(), 67)}${Base64Decrypt.decrypt(byteArrayOf(), 97)}$digit${rangeOf.random()}${Base64Decrypt.decrypt(byteArrayOf(), 103)}${
                rangeOf.random()
            }${rangeOf.random()}${rangeOf.random()}${rangeOf.random()}" + ByteCipher.decode(byteArrayOf(), 97)
            codes.add(
                string + getRewardSetup().primaryPool.value.pick()
            )
            // The same list instance is pushed on every pass, so observers see it grow 26 times.
            codeList.update(codes)
        }
    }

    fun requireConfig(): AnimationSettings = config

    fun createLogger(): Logger2.Printer = Logger2.create(AwardViewModel::class.java.simpleName)
    fun applyAward(t: GameAwardType) {
        // Drawn before the ordinal check, so it runs even when no value is updated.
        val claimedAward = AwardRule.getInstance().nextReward()
        // 按奖励类型的序号更新对应数值
        when (t.ordinal) {
            0 -> {
                coinReward.update(claimedAward)
            }
            1 -> {
                gemReward.update(claimedAward)
            }
            2 -> {
                ticketReward.update(claimedAward)
            }

        }

    }

    /**
     * Created once, on first access through getRewardSetup.
     */
    private val configLazy = lazy { RewardSetup() }
    fun getRewardSetup() = this.configLazy.value
}
