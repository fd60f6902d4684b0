/*
 * Mutable holder for an ad's left, top, scale and shape, all zero by default.
 */
package app.model4

class AdPosition {
    @JvmField
    var left: Int = 0
    @JvmField
    var top: Int = 0
    @JvmField
    var scale: Float = 0.0f
    @JvmField
    var shape: Int = 0
}
