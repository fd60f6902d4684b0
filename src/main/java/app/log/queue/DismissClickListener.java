package app.log.queue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The log models that the sender uploads, each with its upload settings, by model name. */
public class DismissClickListener {
    public final Map<String, AdInfo> adInfos = new ConcurrentHashMap<>();
}
