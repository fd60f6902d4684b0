// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): one content item a widget hands out as data.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    String getTitle();
}
