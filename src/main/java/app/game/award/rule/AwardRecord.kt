/*
 * Holds one gift record with nullable, mutable type, label, tag and count fields on top of
 * TimeStamp, and renders them as text.
 */
package app.game.award.rule

import app.embed.builder.BuilderDecrypt
import app.embed.codec.Base64Decrypt
import ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing.TimeStamp
import codec.text.TextDecrypt

/**
 * 赠送记录
 * @param type 赠送类型
 * @param label 赠送文本
 * @param tag 标签
 * @param count 赠送次数
 */
data class AwardRecord(
    var type: String?,
    var label:String?,
    var tag:String?,
    var count:Int?
):TimeStamp(){
    /**
     * Each field follows its own decoded prefix, a null field prints as null, and
     * BuilderDecrypt.appendAndBuild produces the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecrypt.decrypt(byteArrayOf(), 97)).append(type)
            .append(Base64Decrypt.decrypt(byteArrayOf(), 230)).append(label)
            .append(TextDecrypt.decrypt(byteArrayOf(), 173)).append(tag)
            .append(Base64Decrypt.decrypt(byteArrayOf(), 30)).append(count)
        return BuilderDecrypt.appendAndBuild(byteArrayOf(), 142, builder)
    }

}
