/*
 * Holds two loose strings, first and second, with no methods or checks.
 */
package ad.feed.material;

public class CodePair {
    public String first;
    public String second;
}
