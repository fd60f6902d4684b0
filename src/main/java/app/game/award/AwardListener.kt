package app.game.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardListener {
    /**
     * 赠礼回调
     *
     * @param fAmount 金额
     * @param iCount 次数
     * @param eType 赠礼类型
     */
    fun onAward(fAmount:Float, iCount:Int, eType:GameAwardType)
}
