package ad.feed.bridge;

/**
 * @brief AD模块接入基本类。
 */
public abstract class AdBaseImpl implements AdController.AdFlag {

}
