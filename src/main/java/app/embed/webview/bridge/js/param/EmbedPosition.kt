package app.embed.webview.bridge.js.param

/** Where the page's ad container sits, as the page script reports it (`{top, left}`, CSS pixels). */
class EmbedPosition {
    @JvmField
    var top: Int = 0

    @JvmField
    var left: Int = 0
}
