package app.scenes.ui

import mh.w.rmv.CGdb

/** The scene page a scene's run reports back to (LoadResultCallback). */
class ZenroRexHolder(@JvmField val activity: CGdb)
