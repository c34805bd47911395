/*
 * Extensions that send a module call to ModuleLogger's listener as a Debug LogMessage, or a failed
 * call as an ErrorEvent with the module, function and error; while listener is null nothing is
 * sent.
 */
package app.modulecalls

import app.logging.ModuleLogger
import events.ErrorEvent
import events.LogMessage
import events.LogPriority

/**
 * A module whose calls from JavaScript are logged through [ModuleLogger].
 */
interface LoggingModule

fun ModuleLogger.logCall(module: String, function: String) {
    listener?.logEvent(LogMessage(LogPriority.Debug, module, function))
}

fun ModuleLogger.logCallFailure(module: String, function: String, error: Exception) {
    listener?.logError(ErrorEvent(mapOf("module" to module, "function" to function, "error" to error)))
}
