package app.video.material;

import ad.feed.material.Footer;

/** The item before a video card's videos: the card's header cell. */
public class CardHeader extends Footer {
}
