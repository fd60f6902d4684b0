package app.game.award.rule

/** The award config the award rule holds once loaded ([AdPlayHelper.rootConfig]); [AdPlayHelper.resolveConfig] hands it on. */
class AdConfigRoot
