package app.battery.charging

/** The settings popup's binder: its "close news" item ([DismissClickListener]). */
typealias NewsItemBinder = DismissClickListener

/** A dialog button that only closes the dialog. */
internal object NoOpDialogClickListener : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {}
}
