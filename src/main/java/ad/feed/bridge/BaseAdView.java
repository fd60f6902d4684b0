package ad.feed.bridge;

/**
 * @brief 提供标签的抽象基类。
 */
public abstract class BaseAdView implements AdController.TagProvider {

}
