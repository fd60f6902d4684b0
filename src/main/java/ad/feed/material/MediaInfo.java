/*
 * Plain media record holding a URL, a label list, a title, and a width and height that start at
 * zero.
 */
package ad.feed.material;

import java.util.List;

public class MediaInfo {

    public String url;
    public List<String> labels;

    public String title;
    public int width;
    public int height;

    public MediaInfo() {
    }

}
