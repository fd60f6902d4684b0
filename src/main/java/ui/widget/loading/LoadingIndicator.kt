package ui.widget.loading

/** A page's loading indicator: the app's loading dialog. */
typealias LoadingIndicator = android.app.Dialog

/** The loading indicator shown over an activity: the app's loading dialog opened on it. */
typealias ActivityLoadingIndicator = app.ui.loading.LoadingDialog
