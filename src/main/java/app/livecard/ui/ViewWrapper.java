/*
 * Keeps a single View reference supplied through the constructor.
 */
package app.livecard.ui;

import android.view.View;

public class ViewWrapper {

    public View view;

    public ViewWrapper (View param) {
        view = param;
    }
}
