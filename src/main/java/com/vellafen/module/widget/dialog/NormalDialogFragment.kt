package com.vellafen.module.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The media clean's two-button dialog, as its callers build it: a title, a message and two buttons, the first
 * running the first action, the second the second; either closes the dialog.
 */
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: CharSequence,
        val content: CharSequence,
        val leftText: CharSequence,
        val rightText: CharSequence,
        val leftAction: () -> Unit,
        val rightAction: () -> Unit
    )

    private var bean: DialogBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = bean
        val builder = AlertDialog.Builder(requireContext())
        if (data != null) {
            builder.setTitle(data.title)
                .setMessage(data.content)
                .setPositiveButton(data.leftText) { _, _ -> data.leftAction() }
                .setNegativeButton(data.rightText) { _, _ -> data.rightAction() }
        }
        return builder.create()
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: DialogBean): NormalDialogFragment = NormalDialogFragment().also { it.bean = bean }
    }
}
