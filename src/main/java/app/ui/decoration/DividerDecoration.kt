package app.ui.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between the list's rows, drawn with the drawable it is given. */
class DividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
