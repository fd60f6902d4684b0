package app.cooling.card

import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase

/**
 * A scene card that the cleaner home registers (SceneViewModel) and that no source describes further: type 28, one of
 * the types a landing never offers as its next scene (ScenesLandingBase.getExcludedSceneIds), with no texts of its own.
 */
class MenuActionOne : ScenesLandingBase() {
    override fun createState(): SceneItem = SceneItem(28, "", "", "", "", "", "", "")
}
