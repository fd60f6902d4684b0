package dp.ui.activity;

/**
 * 连接状态改变监听器
 */
public abstract class ConnectivityListener {
    /**
     * @param lastNetworkType 改变前的网络类型
     * @param newNetworkType  改变后的网络类型
     */
    public void onConnectivityChanged(int lastNetworkType, int newNetworkType) {

    }
}
