package app.base.util.file.size.format

/** Size texts (value and unit) of the clean pages: the app's FileUtils. */
typealias SizeUtils = app.util.files.FileUtils
