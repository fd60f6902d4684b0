package app.model

data class MediaQueue(
    var session: AdConfigRoot? = null,
    var version: Long = 0,
    var items: List<Section>? = null,
)
