// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the callbacks of a content widget; each is optional. The
// other widget listeners extend it.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPLuckListener {
    public void onDPRefreshStart() { }
    public void onDPRefreshFinish() { }
    public void onDPRequestStart(Map<String, Object> params) { }
    public void onDPRequestSuccess(List<? extends Map<String, Object>> list) { }
    public void onDPRequestFail(int code, String message, Map<String, Object> params) { }
    public void onDPClick(Map<String, Object> params) { }
    public void onDPItemClick(Map<String, Object> params) { }
    public void onDPClickAuthorName(Map<String, Object> params) { }
    public void onDPClickAvatar(Map<String, Object> params) { }
    public void onDPClickComment(Map<String, Object> params) { }
    public void onDPClickLike(boolean liked, Map<String, Object> params) { }
    public void onDPReportResult(boolean succeed) { }
    public void onDPReportResult(boolean succeed, Map<String, Object> params) { }
    public void onDPVideoPlay(Map<String, Object> params) { }
    public void onDPVideoPause(Map<String, Object> params) { }
    public void onDPVideoContinue(Map<String, Object> params) { }
    public void onDPVideoCompletion(Map<String, Object> params) { }
    public void onDPVideoOver(Map<String, Object> params) { }
    public void onDPNewsItemClick(Map<String, Object> params) { }
    public void onDPNewsDetailEnter(Map<String, Object> params) { }
    public void onDPNewsDetailLoad() { }
    public void onDPNewsDetailLoadingOver(Map<String, Object> params) { }
    public void onDPNewsDetailExit(Map<String, Object> params) { }
    public void onDPNewsDetailExitOnce(Map<String, Object> params) { }
    public void onDPNewsOtherA(Map<String, Object> params) { }
    public void onDPNewsOtherC(Map<String, Object> params) { }
    public void onDPNewsLike(Map<String, Object> params, Object data) { }
    public void onDPNewsFavor(Map<String, Object> params, Object data) { }
    public void onDPLSwipeEnter() { }
    public void onDPLiveCardScrollTop(Map<String, Object> params) { }

    /** Of the group ids of a loaded news page, the ones the host drops from the list; none by default. */
    public List<?> onDPNewsFilter(List<?> groupIds) { return null; }
}
