/*
 * Handles a tap on a list item by copying the row's checked state into the builder's array, when
 * one is present. It then passes the same position and state to the builder's listener.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.oooOo000 builder;
    public final AlertController.RecycleListView listView;
    public final AlertController dialog;

    public MultiChoiceClickListener(AlertController.oooOo000 builder, AlertController.RecycleListView listView, AlertController dialog) {
        this.builder = builder;
        this.listView = listView;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The array is optional, so the listener is still told of each tap when it is absent.
        if (builder.oO0oO0oO != null) {
            builder.oO0oO0oO[position] = listView.isItemChecked(position);
        }
        // The checked state is read again from the list, so it matches what was just stored.
        builder.o0OOoooO.onClick(dialog.oooOo000, position, listView.isItemChecked(position));
    }
}
