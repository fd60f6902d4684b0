/*
 * Reports a VPN as connected when any up network interface with at least one address is named tun0
 * or ppp0.
 */
package device.state;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * 网络工具。
 */
public class NetworkUtils {

    // 存在已启用且有地址的 tun0/ppp0 接口时视为 VPN 已连接
    public static boolean isVpnConnected() {
        try {
            Enumeration<NetworkInterface> nics = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface nic : Collections.list(nics)) {
                // Down interfaces and interfaces without addresses are skipped; a SocketException
                // while listing interfaces returns false, as does finding no matching name.
                if (!nic.isUp()) continue;
                if (nic.getInterfaceAddresses().size() == 0) continue;
                String name = nic.getName();
                if ("tun0".equals(name) || "ppp0".equals(name)) {
                    return true;
                }
            }
        } catch (SocketException ignored) {
        }
        return false;
    }
}
