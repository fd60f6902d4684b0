package app.news.sdk.core.ui.view;

import android.view.View;

/** A click listener whose subclasses handle the click in {@link #onViewClick}. */
public abstract class BaseClickListener implements View.OnClickListener {

    public abstract void onViewClick(View v);

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }
}
