package tracing

import logging.AndroidLogger

/**
 * Reports the spans of module calls, to the Android log like the other modules' call loggers.
 */
object DefaultTracer : AndroidLogger()
