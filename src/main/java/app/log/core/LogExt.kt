package app.log.core

/** The short forms the ad code logs through: one step ([operation]) and its message, under the facade's tag. */
fun LogFacade.log(operation: String, message: String) = info(operation, message)

fun LogFacade.logInfo(operation: String, message: String) = info(operation, message)

fun LogFacade.logMessage(operation: String, message: String) = info(operation, message)

fun LogFacade.logWarn(operation: String, message: String) = warn(operation, message)
