/*
 * A key string and a value string, with no behavior or checks.
 */
package ad.feed.material;

public class StringPair {
    public String key;
    public String value;
}
