package app.cooling.card

import codec.text.ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard

/** 路由跳转时写入整型参数 4。 */
val PostcardInitializer: (Postcard) -> Unit = { card ->
    card.withInt(ByteStringDecoder.decode(byteArrayOf(), 115), 4)
}
