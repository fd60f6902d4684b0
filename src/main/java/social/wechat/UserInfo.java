package social.wechat;

/** The WeChat profile UserInfoFetcher reads from WeChat's sns/userinfo answer, with the access token it was read by. */
public class UserInfo extends ItemSelectCallback {
    public String openId = "";
    public String nickname = "";
    public int sex;
    public String city = "";
    public String province = "";
    public String country = "";
    public String headImgUrl = "";
    public String unionId = "";
    public String accessToken = "";
}
