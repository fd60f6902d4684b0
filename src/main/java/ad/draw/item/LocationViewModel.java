package ad.draw.item;

/** A native draw ad's place in the draw feed's list (DrawAdItem2 shows the ad there). */
public class LocationViewModel {
}
