package social.wechat;

import social.result.BaseResult;

/**
 * The signed-in user's answer: what WeChatApi keeps as its loginCallback and what the social agent's
 * login listener is handed (retCode 1 with the profile, 0 when the user info could not be had).
 */
public class ItemSelectCallback extends BaseResult {
}
