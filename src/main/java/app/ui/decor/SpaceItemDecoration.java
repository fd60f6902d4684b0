package app.ui.decor;

import android.content.Context;

import app.ui.border.SizedColorDrawable;
import app.widget.recycler.decoration.SpacingItemDecoration;

/** Leaves a space of the given dp after each item of a list (right and below), painted in the given colour. */
public class SpaceItemDecoration extends SpacingItemDecoration {

    public SpaceItemDecoration(Context context, int color, int spaceDp) {
        super(context);
        SizedColorDrawable space = new SizedColorDrawable(Math.round(context.getResources().getDisplayMetrics().density * spaceDp));
        space.setColor(color);
        setDrawable(space);
    }
}
