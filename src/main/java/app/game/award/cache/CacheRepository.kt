package app.game.award.cache

/** Where the award config is kept: the award rule keeps its loaded config for every kind but NONE, which drops it. */
object CacheRepository {
    enum class CateType { MEMORY, DISK, NETWORK, ASSET, DEFAULT, NONE }

    @JvmStatic
    var cateTypeCountItem: CateType = CateType.NETWORK
}
