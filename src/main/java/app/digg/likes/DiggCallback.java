/*
 * Declares the hooks a host supplies to the like effect: icon resource loading, an enabled flag, a
 * count setter, haptic and repeat-interval settings, and per-tap and end-of-action callbacks.
 */
package app.digg.likes;

import java.util.List;
import java.util.Map;

public interface DiggCallback {


    /**
     * 点赞图标资源的加载
     */
    void loadResources(List<Integer> lisResName,
                       Map<Integer, Integer> recArrowResName,
                       Map<Integer, Integer> lisResSortVal
                        );

    boolean isEnabled();

    void setCount(int cnt);

    /** 是否开启震动反馈
     */
    boolean isHapticEnabled();

    /**
     * 点赞连续间隔，单位ms
     */
    long getChangeInterval();

    /**
     * 连点点赞回调
     * @return 为 true 时不再触发默认点赞效果
     */
    boolean onDigg();

    /**
     * 一次点赞操作结束后的回调
     */
    void onDiggComplete();

}
