/*
 * Holds one public, mutable IWXAPI reference that stays null until something assigns it.
 */
package social.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ApiHolder {
    public IWXAPI api;
}
