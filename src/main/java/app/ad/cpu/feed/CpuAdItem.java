package app.ad.cpu.feed;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import app.chat.history.CommentItem;

/** An item of Baidu's content feed as a list item: its headline and the page it opens. */
public class CpuAdItem extends CommentItem {

    public final IBasicCPUData data;

    public CpuAdItem(IBasicCPUData data) {
        this.data = data;
    }

    public String getAdSize() {
        return data.getContentClickUrl();
    }

    public String content() {
        return data.getTitle();
    }
}
