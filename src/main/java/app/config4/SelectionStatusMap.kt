/*
 * Fills the inherited cache with one of two decoded marker values for every label in keyList,
 * choosing the value by whether the subclass reports that label as selected.
 */
package app.config4

import app.embed.codec.Base64Decrypt

/**
 * 带check状态位的map
 */
abstract class SelectionStatusMap : SettingsMap() {

    /** 创建selectedMap */
    open fun buildStatusMap() {
        val selectedLabels = getSelectedItems()
        for (label in keyList) {
            // Each membership test is a linear List lookup, and selected labels that are not in
            // keyList are ignored.
            cache[label] = if (selectedLabels.contains(label)) {
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 148)
            } else {
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
            }
        }
    }

    /**
     * Subclasses supply the selected labels; duplicate entries have no effect on the result.
     */
    abstract fun getSelectedItems(): List<String>
}
