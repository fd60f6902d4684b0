/*
 * Mutable pair of an int index and a label string, both set by its only constructor.
 */
package ad.feed.material;

public class IndexedLabel {

    public int index;
    public String label;

    public IndexedLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }

}
