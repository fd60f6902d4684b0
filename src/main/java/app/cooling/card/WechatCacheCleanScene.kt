package app.cooling.card

import app.ads.placement.SceneItem
import net.sandroidsh.rxctseasy.zq.R

/**
 * WeChat cache clean scene: the QQ one's steps and landing (run [onComplete], then close), registered by the WeChat
 * clean page as type 100 (the QQ one is 101).
 */
class WechatCacheCleanScene(onComplete: (() -> Unit)? = null) : QqCacheCleanScene(onComplete) {

    override fun createState(): SceneItem = super.createState().let {
        SceneItem(100, it.title, it.subtitleText, it.description, it.icon, it.imgUrl, it.context, it.description2,
            it.showTag, it.onClick)
    }

    override fun getIconRes() = R.drawable.ic_wechat_function
}
