package app.draw.guide;

/**
 * The base that the draw feed's ad holders ({@code ad.draw.item.BaseDrawAdHolder}) extend. It has no members: the
 * base holder reads none.
 */
public abstract class BaseViewHolder<DT> {
}
