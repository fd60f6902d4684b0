package app.locate.permission

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import net.sandroidsh.rxctseasy.zq.R

/** Asks before the location permission is requested: [callback] gets true to request it, false to pick a city by hand. */
class LocatePermissionDialog(private val callback: (Boolean) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.open_perm_name_weizhi)
            .setMessage(R.string.open_perm_desc_weizhi)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback(false) }
            .create()
}
