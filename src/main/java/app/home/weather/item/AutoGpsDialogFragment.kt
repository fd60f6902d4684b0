package app.home.weather.item

/** The locating dialog the home's permission check opens is the weather module's. */
typealias AutoGpsDialogFragment = app.weather.mapper.AutoGpsDialogFragment
