/*
 * Holds one View, stored as given, with no other state.
 */
package app.livecard.ui;

import android.view.View;

public class ViewHolder {

    public View view;

    public ViewHolder (View param) {
        view = param;
    }

}
