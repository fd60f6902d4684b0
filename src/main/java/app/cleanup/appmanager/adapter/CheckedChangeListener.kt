/*
 * Records a row's checkbox state under its app key in the selection map, then refreshes the total
 * size.
 */
package app.cleanup.appmanager.adapter

import android.widget.CompoundButton

class CheckedChangeListener(
    private val owner: AppManagerAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A cleared box is stored as false rather than removed. The position is fixed when the
        // listener is created.
        owner.appModel.selectedKeys.put(owner.apps.elementAt(position).key, isChecked)
        owner.updateTotalSize()
    }
}
