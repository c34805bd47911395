/*
 * Extension functions that pass a module's call starts and failures to an AndroidLogger's
 * callStarted and callFailed. The InstrumentedModule variants take the logger as an argument, and
 * the plain variants are called on the logger itself.
 */
package modulesupport

import logging.AndroidLogger

/**
 * A module whose calls are logged through [logInvocation] and [logInvocationFailure].
 */
interface InstrumentedModule

fun AndroidLogger.logCallStart(module: String, method: String) = callStarted(module, method)

fun AndroidLogger.logCallError(module: String, method: String, error: Exception) =
    callFailed(module, method, error)

fun InstrumentedModule.logInvocation(logger: AndroidLogger, tag: String, methodName: String) =
    logger.callStarted(tag, methodName)

fun InstrumentedModule.logInvocationFailure(
    logger: AndroidLogger,
    tag: String,
    methodName: String,
    error: Exception,
) = logger.callFailed(tag, methodName, error)
