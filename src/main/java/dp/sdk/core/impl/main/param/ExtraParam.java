package dp.sdk.core.impl.main.param;

/** One extra key and value that an event carries. */
public interface ExtraParam {
    String getKey();

    String getValue();
}
