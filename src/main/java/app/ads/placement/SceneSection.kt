/*
 * Keeps a named, versioned section's cached and visible flags plus its entries list, and compares
 * sections by value across all five properties. entries is a mutable body property that can be
 * assigned after construction, and equals, hashCode and toString all read that property rather
 * than the constructor argument.
 */
package app.ads.placement

import app.embed.codec.Base64Decrypt
import app.embed.text.BuilderSuffix
import text.codec.TextDecoder

/**
 * 一组条目的状态。
 * 构造时传入的 entries 不会被保存，初始值总为 null。
 */
class SceneSection(
    val name: String,
    val version: Long,
    var cached: Boolean,
    var visible: Boolean,
    entries: List<ToggleState>? = null
) {
    var entries: List<ToggleState>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneSection) return false
        return name == other.name &&
            version == other.version &&
            cached == other.cached &&
            visible == other.visible &&
            entries == other.entries
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + (if (cached) 1 else 0)
        result = 31 * result + (if (visible) 1 else 0)
        // A null entries list adds 0; a non-null list adds the List hashCode, which depends on its
        // elements and their order.
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 80)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 88)).append(version)
            .append(TextDecoder.decode(byteArrayOf(), 90)).append(cached)
            .append(TextDecoder.decode(byteArrayOf(), 95)).append(visible)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 70)).append(entries)
        // Unlike SceneItem, the builder is finished through appendTailAndBuild with a one-byte
        // array.
        return BuilderSuffix.appendTailAndBuild(byteArrayOf(16), 57, builder)
    }
}
