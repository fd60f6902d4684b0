package dp.sdk.core.impl.main.pair;

import dp.sdk.core.impl.main.param.ExtraParam;

public class ExtraValue implements ExtraParam {
    public final String key;
    public final String value;

    public ExtraValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
