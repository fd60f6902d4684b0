package ad.draw.item;

import java.util.Map;

/** The params a draw page's reports and its comment page carry. */
public class ReportConfig {
    public Map<String, Object> extraParams;
}
