package app.track;

import org.json.JSONObject;

/**
 * One tracking rule of the config: the event ([key]) it reports, its bucket ([type]), how often it may report
 * ([reportType], [ratio]), the online time it waits for ([duration] seconds counted as [durationType]: 1 in total,
 * 2 today, 3 within 24 hours of the first launch) and the ad and level conditions it names.
 */
public class TrackConfigItem {
    public int type;
    public String key = "";
    public int reportType;
    public int ratio;
    public int durationType;
    public long duration;
    public int levelType;
    public String levelId = "";
    public int adType;
    public int ecpmArpu;
    public int dualTrigger;
    public int ecpmType;

    public void parse(JSONObject obj) {
        type = obj.optInt("type");
        key = obj.optString("event");
        reportType = obj.optInt("report_type");
        ratio = obj.optInt("report_ratio", 100);
        durationType = obj.optInt("duration_type");
        duration = obj.optLong("duration_times");
        levelType = obj.optInt("level_type");
        levelId = obj.optString("level_id");
        adType = obj.optInt("ad_type");
        ecpmArpu = obj.optInt("ecpm_arpu");
        dualTrigger = obj.optInt("dual_trigger");
        ecpmType = obj.optInt("ecpm_type");
    }
}
