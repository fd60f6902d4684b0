/*
 * Describes one animation by asset name, image directory and zip path, which defaults to empty.
 */
package app.anim.model

data class LottieAnim(val name: String, val imageDir: String, val zipPath: String = "")
