// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): the callbacks of a rewarded video ad.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();
    void onVideoCached();
    void onADShow();
    void onADExpose();
    void onReward(Map<String, Object> info);
    void onADClick();
    void onVideoComplete();
    void onADClose();
    void onError(AdError error);
}
