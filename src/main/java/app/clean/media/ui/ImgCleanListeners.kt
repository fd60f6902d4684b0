package app.clean.media.ui

/** The picture page's selection observer: it dims the buttons while nothing is selected. */
typealias ImgCleanFragmentRegisterListener1 = EmptyStateObserver2

/** The picture page's delete button: it asks, then removes the selection. */
typealias ImgCleanFragmentRegisterListener3 = ConfirmClickListener

/** The document page's tab listener. */
typealias TabSelectedListener = TabSelectionListener

/** The result of one removal, handed to removeMedia. */
typealias ImgMediaListCallback = LoadImagesTask.LoadImagesConsumer
