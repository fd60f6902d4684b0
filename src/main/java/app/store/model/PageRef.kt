/*
 * Identifies a page by id, version, section and label, with value equality across all four.
 * equals, hashCode and toString use the same fields, so equal refs hash alike.
 */
package app.store.model

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import text.cipher.ByteStringDecoder

class PageRef(
  val pageId: Long? = 0L,
  val version: Int? = 0,
  val section: String? = "",
  val label: String? = ""
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // Null or any non-PageRef returns false before fields are compared.
    return other is PageRef &&
           pageId == other.pageId &&
           version == other.version &&
           section == other.section &&
           label == other.label
  }

  override fun hashCode(): Int {
    // Combines fields with multiplier 31, null counting as 0, so an all-null ref hashes to 0.
    var result = pageId?.hashCode() ?: 0
    result = 31 * result + (version?.hashCode() ?: 0)
    result = 31 * result + (section?.hashCode() ?: 0)
    result = 31 * result + (label?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Puts decoded text before each field in declaration order, then returns what LogHelper
    // produces from the builder.
    val builder = StringBuilder()
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 123)).append(pageId)
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 120)).append(version)
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 166)).append(section)
      .append(ByteStringDecoder.decode(byteArrayOf(), 34)).append(label)
    return LogHelper.appendDecodedText(byteArrayOf(1), 40, builder)
  }
}
