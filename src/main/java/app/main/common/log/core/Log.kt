package app.main.common.log.core

import app.log.core.LogFacade

/** Logs one step of the news pages (operation, message) at debug level through the facade. */
fun LogFacade.logD(operation: String, message: String) = debug(operation, message)
