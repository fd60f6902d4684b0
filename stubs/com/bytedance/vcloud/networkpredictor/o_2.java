// Stand-in for ByteDance's video-cloud network predictor (com.bytedance.vcloud.networkpredictor.o_2): the
// speed predictor the app's stats name; it predicts nothing.
package com.bytedance.vcloud.networkpredictor;

public interface o_2 {
}
