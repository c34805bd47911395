package modulecall

import logging.AndroidLogger

/**
 * A module whose calls are logged through [logCallStart] and [logCallFailure].
 */
interface LoggedModule

fun AndroidLogger.logCallStart(module: String, method: String) = callStarted(module, method)

fun AndroidLogger.logCallFailure(module: String, method: String, error: Exception) =
    callFailed(module, method, error)
