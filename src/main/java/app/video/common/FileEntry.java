package app.video.common;

import app.net.value.FloatValue;

/** Tells the video card's footer how far it is pulled in (offset, 0 at rest). */
public class FileEntry {
    public float offset;

    public void apply() {
        FloatValue value = new FloatValue();
        value.ratio = offset;
        value.post();
    }
}
