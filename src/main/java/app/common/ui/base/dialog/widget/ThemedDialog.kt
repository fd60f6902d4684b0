package app.common.ui.base.dialog.widget

import android.app.Dialog
import android.content.Context

/** A plain dialog in the given theme, for dialog fragments that draw their own content. */
class ThemedDialog(context: Context?, theme: Int) : Dialog(requireNotNull(context), theme)
