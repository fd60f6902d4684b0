package app.video.material;

import app.content.sdk.core.video.model.FooterItem;

/** The item after a video card's videos: the cell pulled in to enter the draw page. */
public class CardFooter extends FooterItem {
}
