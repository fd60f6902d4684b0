package app.clean.media.ui

/** The media grid page whose date headers select or fold their items. */
class ZenroRexHolder(@JvmField val fragment: CyleLorFragment)
