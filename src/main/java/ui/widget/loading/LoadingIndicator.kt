package ui.widget.loading

/** The loading indicator shown over an activity: the app's loading dialog opened on it. */
typealias ActivityLoadingIndicator = app.ui.loading.LoadingDialog
