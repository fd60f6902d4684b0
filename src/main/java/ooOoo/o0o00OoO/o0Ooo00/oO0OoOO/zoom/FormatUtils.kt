package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom

import app.embed.codec.Base64Decrypt

/**
 * 把 [decimal] 拼到解码出的格式前缀之后，用得到的格式串格式化浮点值。
 *
 * @param value 待格式化的浮点值
 * @param decimal 拼接在格式前缀之后的数字
 */
fun formatFloat(value: Float,decimal:Int):String{
    val out = String.format(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 125)+"${decimal}",value)
    return out
}
