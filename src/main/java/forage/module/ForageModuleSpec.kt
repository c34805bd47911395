package forage.module

import com.mirobex.reactnative.forage.CapturePaymentParams
import com.mirobex.reactnative.forage.CheckBalanceParams
import com.mirobex.reactnative.forage.ForageSetupParams
import com.mirobex.reactnative.forage.TokenizeEBTCardParams
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.Coroutine
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import instrumentation.InstrumentedModule
import instrumentation.span
import instrumentation.spanError
import tracing.DefaultTracer

/**
 * Expo module definition that exposes the Forage functions to React Native.
 *
 * Each call is reported to the tracer, and failures are converted into a
 * CodedException before being passed back to JavaScript.
 */
abstract class ForageModuleSpec : Module(), InstrumentedModule, ForageModuleApi {

    override fun definition() = ModuleDefinition {

        // Define lifecycle hooks
        OnCreate { onModuleCreate() }

        // JavaScript looks up the module by this name, so renaming it breaks existing callers.
        Name("ForageModule")

        // Define events
        Events(*getSupportedEvents())

        // Define functions

        AsyncFunction("setup") Coroutine { it: ForageSetupParams ->
            try {
                // The span is opened inside the try, so an exception thrown by the tracer itself
                // is also reported and converted like a failure of setup.
                DefaultTracer.span(namespace = "ForageModule", method = "setup")
                // The value of the try expression is the function's result, which is what
                // JavaScript receives.
                setup(it)
            } catch (exception: Exception) {
                DefaultTracer.spanError(namespace = "ForageModule", method = "setup", exception = exception)
                // Only Exception subclasses are caught. Other Throwables reach JavaScript
                // unconverted and without an error span.
                throw createCodedException(exception)
            }
        }

        AsyncFunction("tokenizeEBTCard") Coroutine { it: TokenizeEBTCardParams ->
            try {
                DefaultTracer.span(namespace = "ForageModule", method = "tokenizeEBTCard")
                tokenizeEBTCard(it)
            } catch (exception: Exception) {
                DefaultTracer.spanError(namespace = "ForageModule", method = "tokenizeEBTCard", exception = exception)
                throw createCodedException(exception)
            }
        }

        AsyncFunction("checkBalance") Coroutine { it: CheckBalanceParams ->
            try {
                DefaultTracer.span(namespace = "ForageModule", method = "checkBalance")
                checkBalance(it)
            } catch (exception: Exception) {
                DefaultTracer.spanError(namespace = "ForageModule", method = "checkBalance", exception = exception)
                throw createCodedException(exception)
            }
        }

        AsyncFunction("capturePayment") Coroutine { it: CapturePaymentParams ->
            try {
                DefaultTracer.span(namespace = "ForageModule", method = "capturePayment")
                capturePayment(it)
            } catch (exception: Exception) {
                DefaultTracer.spanError(namespace = "ForageModule", method = "capturePayment", exception = exception)
                throw createCodedException(exception)
            }
        }
    }

    /**
     * Event names declared by this module.
     */
    open fun getSupportedEvents(): Array<String> = emptyStrings

    fun requireAppContext(): ForageAppContext {
        // Throws IllegalArgumentException when the holder has no current context, so callers never
        // get null.
        return requireNotNull(ForageAppContextHolder.current())
    }

    /**
     * Converts an exception into a structured CodedException.
     */
    abstract fun createCodedException(exception: Exception): CodedException

    /**
     * The default for getSupportedEvents, so no events are declared unless a subclass overrides it.
     */
    val emptyStrings: Array<String> = emptyArray()
}
