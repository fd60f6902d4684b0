// Stand-in for ByteDance's video-cloud preloader (com.bytedance.vcloud.preload.f_2): one preload task.
package com.bytedance.vcloud.preload;

public class f_2 {
    public final String key;

    public f_2(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "preload task " + key;
    }
}
