/*
 * Aggregates slot, view, layout, display and option settings with a counter and timestamp, all
 * unset initially.
 */
package ad.feed.material;

public class ModelConfig {
    public AdSlotConfig adSlotConfig;
    public ViewConfig feedConfig;
    public Layout appConfig;
    public DisplayConfig displayConfig;
    public Options options;
    public Counter counter;
    public long timestamp;
}
