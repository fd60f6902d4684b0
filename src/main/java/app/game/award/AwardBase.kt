package app.game.award

/**
 * 赠礼抽象类
 */
abstract class AwardBase
