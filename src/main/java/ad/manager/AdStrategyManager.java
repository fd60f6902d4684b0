/*
 * Registry that maps an ad to callbacks for its data and status events. Data listeners are keyed
 * only by strategy name. Status listeners can be keyed by ad id or by strategy name. The two find
 * methods take an ADParam and return the matching listener, or null when there is none. The maps
 * are public and are filled by other code. Lookup never adds to them.
 */
package ad.manager;

import android.text.TextUtils;

import app.core.singleton.Singleton;
import com.vimedia.ad.common.ADParam;

import java.util.HashMap;

/**
 * 广告策略管理器
 */
public class AdStrategyManager extends Singleton {

    // -------------------------------------------------------------------------
    // Listener 接口定义
    // -------------------------------------------------------------------------

    /**
     * 数据加载监听器，用于接收广告数据就绪、加载成功及加载失败回调。
     */
    public interface AdDataListener {
        /** 广告数据准备就绪 */
        void onDataReady();

        /**
         * 广告数据加载成功
         *
         * @param adParam  广告参数
         * @param adRecord 广告数据记录
         */
        void onDataLoaded(ADParam adParam, AdRecord adRecord);

        /**
         * 广告数据加载失败
         *
         * @param adParam 广告参数
         */
        void onDataFailed(ADParam adParam);
    }

    /**
     * 状态加载监听器，用于接收广告生命周期状态变化回调。
     */
    public interface AdStatusListener {
        /**
         * 广告加载成功
         *
         * @param adParam  广告参数
         * @param adRecord 广告数据记录
         */
        void onLoaded(ADParam adParam, AdRecord adRecord);

        /**
         * 广告加载失败
         *
         * @param adParam 广告参数
         */
        void onFail(ADParam adParam);

        /**
         * 广告被点击
         *
         * @param adParam 广告参数
         */
        void onClick(ADParam adParam);

        /**
         * 广告被关闭
         *
         * @param adParam 广告参数
         */
        void onClose(ADParam adParam);

        /**
         * 广告展示
         *
         * @param adParam 广告参数
         */
        void onOpen(ADParam adParam);
    }

    // -------------------------------------------------------------------------
    // 静态单例
    // -------------------------------------------------------------------------

    /**
     * 获取 {@link AdStrategyManager} 单例实例。
     *
     * @return 单例实例
     */
    public static AdStrategyManager shared() {
        // Relies on Singleton.getInstance returning an AdStrategyManager for this class. Any other
        // type would fail the cast with ClassCastException.
        return (AdStrategyManager) Singleton.getInstance(AdStrategyManager.class);
    }

    // -------------------------------------------------------------------------
    // 成员变量
    // -------------------------------------------------------------------------

    /** 数据监听器注册表，key 为策略名称 */
    public final HashMap<String, AdDataListener> dataListeners = new HashMap<>();

    /** 状态监听器注册表（按 strategyName），key 为策略名称 */
    public final HashMap<String, AdStatusListener> statusListeners = new HashMap<>();

    /** 状态监听器注册表（按广告位 ID），key 为广告位 ID */
    public final HashMap<Integer, AdStatusListener> statusListenersById = new HashMap<>();

    // -------------------------------------------------------------------------
    // 监听器查找
    // -------------------------------------------------------------------------

    /** 按广告策略名称查找数据监听器，找不到时返回 null */
    public final AdDataListener findDataListener(ADParam adParam) {
        // A null param or an empty strategy name returns null without reading the map.
        if (adParam == null || TextUtils.isEmpty(adParam.getStrategyName())) {
            return null;
        }
        return dataListeners.get(adParam.getStrategyName());
    }

    /** 优先按广告位 ID、其次按策略名称查找状态监听器，找不到时返回 null */
    public final AdStatusListener findStatusListener(ADParam adParam) {
        // The id map is checked before the strategy map, so an id entry wins. For example, id 7
        // mapped to A and strategy "s" mapped to B gives A for an ad with id 7 and strategy "s".
        if (adParam == null) {
            return null;
        }
        HashMap<Integer, AdStatusListener> listenersById = statusListenersById;
        // containsKey decides the branch. An id registered with a null value therefore returns
        // null and does not fall back to the strategy-name lookup.
        if (listenersById.size() > 0 && listenersById.containsKey(adParam.getId())) {
            return listenersById.get(adParam.getId());
        }
        HashMap<String, AdStatusListener> listeners = statusListeners;
        // With no strategy listeners, or an ad without a strategy name, the result is null.
        if (listeners.size() <= 0 || TextUtils.isEmpty(adParam.getStrategyName())) {
            return null;
        }
        return listeners.get(adParam.getStrategyName());
    }
}
