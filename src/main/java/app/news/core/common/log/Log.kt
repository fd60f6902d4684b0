package app.news.core.common.log

import app.log.core.LogFacade

/** Logs one step of the news pages (operation, message) at info level through the facade. */
fun LogFacade.log(operation: String, message: String) = info(operation, message)
