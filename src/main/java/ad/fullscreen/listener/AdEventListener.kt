/*
 * Callback contract for a full-screen ad's lifecycle, with one method each for load success,
 * ready, show, click, reward, close and error.
 */
package ad.fullscreen.listener

interface AdEventListener {
    /**
     * 广告展示给用户的时候回调
     */
    fun onShow()

    /**
     * 广告点击
     */
    fun onClick()

    /**
     * 广告关闭回调
     */
    fun onClose()

    /**
     * 广告出错了
     */
    fun onError(msg: String?)


    /**
     * 广告加载成功回调
     */
    fun onLoadSuccess()


    /**
     * 获取到奖励
     */
    fun onReward()


    /**
     * 广告准备好了
     */
    fun onReady()
}
