/*
 * Defines a contract for collecting feature samples and range bounds. Implementations then expose
 * scores, high and low statistics, and name lists looked up by index.
 */
package app.preload.predictor;

import com.bytedance.vcloud.networkpredictor.g;
import com.bytedance.vcloud.networkpredictor.o_2;

import java.util.ArrayList;
import java.util.Map;

public interface PredictorStats {
    void recordFeatures(g sampleRange, Map<String, Integer> appCfg);

    void updateRange(long sampStart, long sampEnd);

    void recordFeature(String param, Map<String, Integer> appCfg);

    float getMaxScore();

    float getMinScore();

    float getScoreAt(int i);

    o_2 getHighStats();

    o_2 getLowStats();

    ArrayList<String> getNames(int index);
}
