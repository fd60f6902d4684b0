/*
 * Holds a cooldown value that starts at a random number and builds a group of three timed steps.
 * Each step waits 700 ms and then lowers the value to a fraction of the number read when the group
 * was built.
 */
package app.scenes.cooldown

import kotlinx.coroutines.delay
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.embed.codec.Base64Decrypt
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import androidx.lifecycle.MutableLiveData
import ui.fragment.base.ObservableViewModel

/**
 * 冷却步骤独立ViewModel
 */
class CoolDownViewModel : ObservableViewModel() {

    // 当前数值，初始为24~48之间的随机数，任务执行时按比例递减
    val progress = MutableLiveData<Int>()

    init {
        // The range includes both ends, so the start is any whole number from 24 to 48.
        progress.setValue((24..48).random())
    }

    fun getTaskData(): ItemGroup {
        // The value is read once here. Each step scales this number, not the one left by the step
        // before, so the cuts don't compound. If the value is unset, every step sets 0.
        val progressCopy = progress.getValue() ?: 0
        val taskData = mutableListOf<NamedAction>()
        System.currentTimeMillis()
        // Example: 40 gives 38, 36, then 34. toInt cuts off the fraction, so 25 × 0.95 = 23.75
        // becomes 23.
        taskData.add(NamedAction(o0Ooo00.oo00ooO0(byteArrayOf(), 70), { delay(700); progress.setValue((progressCopy * 0.95f).toInt()); true }))
        taskData.add(NamedAction(o0Ooo00.oo00ooO0(byteArrayOf(), 43), { delay(700); progress.setValue((progressCopy * 0.90f).toInt()); true }))
        taskData.add(NamedAction(o0Ooo00.oo00ooO0(byteArrayOf(), 89), { delay(700); progress.setValue((progressCopy * 0.85f).toInt()); true }))
        return ItemGroup(Base64Decrypt.decrypt(byteArrayOf(), 40), "", taskData)
    }

    companion object {
        init {
            // 类加载时执行一次解码调用，结果不使用
            Base64Decrypt.decrypt(byteArrayOf(), 68)
        }
    }
}
