package app.cleanup.scenes.model

/** A home menu item (a scene or a tool) under the name the home menu's listener uses: UpdateRecord. */
typealias SceneItemModel = app.ads.placement.UpdateRecord
