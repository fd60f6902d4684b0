package app.cleanup.model

/** The cleaner pages' result holder is the app's Result2; its value here is a page's result code. */
typealias Result2 = app.model.Result2<Int>
