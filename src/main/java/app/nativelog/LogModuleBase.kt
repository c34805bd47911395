/*
 * Base for Expo modules that expose a native logger to JS. definition() registers the module in
 * the current LogModuleRegistry on creation and declares its events from supportedEvents. It also
 * exposes initialize and uninitialize, which wrap subclass hooks with call logging and map
 * failures to CodedException.
 */
package app.nativelog

import app.logging.ModuleLogger
import app.modulecalls.LoggingModule
import app.modulecalls.logCall
import app.modulecalls.logCallFailure
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

abstract class LogModuleBase : Module(), LoggingModule, LogEventSink {
    /**
     * Empty by default, so a subclass that does not override it declares no events and cannot send
     * any.
     */
    open val supportedEvents: Array<String> = arrayOf()

    abstract fun toCodedException(exception: Exception): CodedException

    /**
     * Looked up on every access; requireNotNull throws IllegalArgumentException when no registry
     * is current.
     */
    val logRegistry: LogModuleRegistry
        get() = requireNotNull(LogModuleRegistryHolder.current())

    override fun definition() =
        ModuleDefinition {
            OnCreate {
                registerLogger()
            }

            Name("GoNativeLogModule")
            // Spreads the array into the vararg, so subclass overrides such as "log" become the
            // module's event names.
            Events(*supportedEvents)

            // Each call is logged; failures are logged and mapped to a CodedException
            Function("initialize") {
                val logger = ModuleLogger
                try {
                    logger.logCall("GoNativeLogModule", "initialize")
                    initialize()
                } catch (e: Exception) {
                    logger.logCallFailure("GoNativeLogModule", "initialize", e)
                    throw toCodedException(e)
                }
            }
            Function("uninitialize") {
                val logger = ModuleLogger
                try {
                    logger.logCall("GoNativeLogModule", "uninitialize")
                    unregisterLogger()
                } catch (e: Exception) {
                    logger.logCallFailure("GoNativeLogModule", "uninitialize", e)
                    throw toCodedException(e)
                }
            }
        }
}
