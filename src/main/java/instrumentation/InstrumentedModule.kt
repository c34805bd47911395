package instrumentation

import tracing.DefaultTracer

/**
 * A module whose calls are reported to the tracer with span and spanError.
 */
interface InstrumentedModule

/**
 * Reports the start of a module call.
 */
fun DefaultTracer.span(namespace: String, method: String) {
    callStarted(namespace, method)
}

/**
 * Reports a failed module call with its exception.
 */
fun DefaultTracer.spanError(namespace: String, method: String, exception: Exception) {
    callFailed(namespace, method, exception)
}
