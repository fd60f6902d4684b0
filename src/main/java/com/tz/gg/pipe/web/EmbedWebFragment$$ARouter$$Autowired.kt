/*
 * Fills the Autowired fields of an EmbedWebFragment when ARouter injection runs, copying each
 * string from the fragment's arguments Bundle under its own key.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.codec.strings.core.impl.StringCipher
import shared.text.ByteStringDecoder

open class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is not an EmbedWebFragment.
    val substitute = target as EmbedWebFragment
    val bundle = substitute.arguments
    // Throws NullPointerException when the fragment has no arguments. A missing key makes
    // getString return null, which replaces the field's empty-string default.
    substitute.title = bundle!!.getString(ByteStringDecoder.decode(byteArrayOf(), 51))
    substitute.webUrl = bundle.getString(StringCipher.decode(byteArrayOf(), 139))
    substitute.extJs = bundle.getString(ByteStringDecoder.decode(byteArrayOf(), 186))
  }
}
