/*
 * Holds one scene card's data: the constructor fields describe the card, while subtitle and
 * cleanedSize are results set after construction. Equality and hashing cover every constructor
 * field in declaration order but neither of those two body properties, so changing a card's result
 * line or freed bytes never changes how it compares or hashes. toString appends the fields in the
 * same order, each after a decoded text piece, and passes the builder to BuilderSuffix to finish.
 */
package app.ads.placement

import app.embed.codec.Base64Decrypt
import app.embed.text.BuilderSuffix
import com.vellafen.sceneslib.entity.SceneCategory
import text.codec.TextDecoder

/**
 * 场景卡片条目。
 *
 * @param type 类型
 * @param title 主标题
 * @param showTag 标签文字，默认空串
 * @param onClick 点击回调，可为空
 * @param timestamp 时间戳，默认 0
 * @param category 分类，默认 ALL
 * @param footer 附加文字，可为空
 * @param enabled 默认 false
 */
class SceneItem(
    val type: Int,
    var title: String,
    var subtitleText: String,
    var description: String,
    var icon: String,
    var imgUrl: String,
    var context: CharSequence,
    var description2: CharSequence,
    var showTag: String = "",
    var onClick: (() -> Unit)? = null,
    var timestamp: Long = 0L,
    var category: SceneCategory? = SceneCategory.ALL,
    var footer: CharSequence? = null,
    var enabled: Boolean = false
) {

    /** The card's current result line (a scan's or a clean's outcome). */
    var subtitle: String = ""

    /** The bytes the card's last clean freed (the report landing shows it). */
    var cleanedSize: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneItem) return false
        // onClick is compared with the callback's own equals, so two items holding separate
        // callback objects differ unless that equals says otherwise; category and footer may both
        // be null and still match.
        return type == other.type &&
            title == other.title &&
            subtitleText == other.subtitleText &&
            description == other.description &&
            icon == other.icon &&
            imgUrl == other.imgUrl &&
            context == other.context &&
            description2 == other.description2 &&
            showTag == other.showTag &&
            onClick == other.onClick &&
            timestamp == other.timestamp &&
            category == other.category &&
            footer == other.footer &&
            enabled == other.enabled
    }

    override fun hashCode(): Int {
        // Starts from type and folds in each field as 31 * result + hash, in the same order as
        // equals; for example, type 2 with a title hashing to 5 gives 31 * 2 + 5 = 67 before
        // subtitleText is folded in. A null category, footer or onClick adds 0.
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitleText.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + context.hashCode()
        result = 31 * result + description2.hashCode()
        result = 31 * result + showTag.hashCode()
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (footer?.hashCode() ?: 0)
        // enabled folds in as 1 or 0, and the whole sum is Int arithmetic that wraps on overflow
        // rather than failing.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Each value follows a text piece from TextDecoder.decode or
        // Base64Decrypt.decryptByBase64, in the same field order as equals; subtitle and
        // cleanedSize are not printed.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 2)).append(type)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 114)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 234)).append(subtitleText)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 143)).append(description)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 232)).append(icon)
            .append(TextDecoder.decode(byteArrayOf(), 170)).append(imgUrl)
            .append(TextDecoder.decode(byteArrayOf(), 245)).append(context)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 71)).append(description2)
            .append(TextDecoder.decode(byteArrayOf(), 7)).append(showTag)
            .append(TextDecoder.decode(byteArrayOf(), 139)).append(onClick)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 202)).append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 119)).append(category)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 227)).append(footer)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 233)).append(enabled)
        // BuilderSuffix.appendAndBuild receives the filled builder, and its result is the string
        // toString returns.
        return BuilderSuffix.appendAndBuild(byteArrayOf(), 197, builder)
    }
}
