package app.debug.cache

import app.cache.dao.KvEntity
import io.reactivex.rxjava3.functions.Function as OOO0

/**
 * 结果映射器
 *
 * 忽略保存结果，返回固定的结果对象。
 */
object ResultMapper : OOO0<KvEntity, ooooO000.o0Ooo00.o0Ooo00.oooOo000.o0Ooo00> {

    override fun apply(value: KvEntity): ooooO000.o0Ooo00.o0Ooo00.oooOo000.o0Ooo00 {
        return ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oO00ooO0.o0Ooo00.o0Ooo00.o0Ooo00
    }
}
