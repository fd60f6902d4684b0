/*
 * Holds one page's metadata and optional body as a value object with field-by-field equality.
 * equals, hashCode and toString all cover the same ten properties in declaration order, so records
 * built from identical values compare equal and hash alike. etag and checksum are var, so changing
 * either after the record is placed in a hash-based collection changes its hash there.
 */
package app.store.model

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import text.cipher.ByteStringDecoder

class PageRecord(
  val pageId: Long? = 0L,
  val title: String?,
  val url: String?,
  val width: Int?,
  val height: Int?,
  val mimeType: String?,
  var etag: String?,
  var checksum: String? = ByteStringDecoder.decode(byteArrayOf(), 147),
  val size: Int?,
  val body: String? = ""
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // The type check runs first, so null or another type returns false before any field is read.
    return other is PageRecord &&
           pageId == other.pageId &&
           title == other.title &&
           url == other.url &&
           width == other.width &&
           height == other.height &&
           mimeType == other.mimeType &&
           etag == other.etag &&
           checksum == other.checksum &&
           size == other.size &&
           body == other.body
  }

  override fun hashCode(): Int {
    // Folds each nullable field into the hash with multiplier 31, counting null as 0, so a record
    // whose fields are all null hashes to 0; Int overflow simply wraps.
    var result = pageId?.hashCode() ?: 0
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (width?.hashCode() ?: 0)
    result = 31 * result + (height?.hashCode() ?: 0)
    result = 31 * result + (mimeType?.hashCode() ?: 0)
    result = 31 * result + (etag?.hashCode() ?: 0)
    result = 31 * result + (checksum?.hashCode() ?: 0)
    result = 31 * result + (size?.hashCode() ?: 0)
    result = 31 * result + (body?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Appends each field after a piece of decoded text; a null field appends as "null", and the
    // builder is then handed to LogHelper, whose result is returned.
    val builder = StringBuilder()
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 202)).append(pageId)
      .append(ByteStringDecoder.decode(byteArrayOf(), 110)).append(title)
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 177)).append(url)
      .append(ByteStringDecoder.decode(byteArrayOf(), 64)).append(width)
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105)).append(height)
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 67)).append(mimeType)
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 120)).append(etag)
      .append(ByteStringDecoder.decode(byteArrayOf(), 125)).append(checksum)
      .append(ByteStringDecoder.decode(byteArrayOf(), 195)).append(size)
      .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 135)).append(body)
    return LogHelper.appendDecodedText(byteArrayOf(71), 110, builder)
  }
}
