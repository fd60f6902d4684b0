package ad.manager;

import com.vimedia.ad.common.BaseAdapter;

/**
 * 广告源加载任务
 */
public class LoadAdSourceRunnable implements Runnable {
    /** 广告适配器实例 */
    public final BaseAdapter adapter;
    /** 广告源参数 */
    public final AdParams listener;

    public LoadAdSourceRunnable(BaseAdapter adapter, AdParams listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void run() {
        // There is no null check, so adapter must be non-null when this runs.
        adapter.loadAdSource(listener);
    }
}
