// Stand-in for ByteDance's video-cloud network predictor (com.bytedance.vcloud.networkpredictor.g): a
// sampled byte range; the app's SampleRange is one.
package com.bytedance.vcloud.networkpredictor;

public interface g {
}
