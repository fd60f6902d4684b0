/*
 * Carries the start and end bounds of a sample range as plain public fields.
 */
package app.preload.predictor;

import com.bytedance.vcloud.networkpredictor.g;

public class SampleRange implements g {

    public long rangeStart;
    public long rangeEnd;
}
