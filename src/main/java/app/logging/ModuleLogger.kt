package app.logging

import logging.gonative.GoNativeLogEventListener

/**
 * Logs the modules' calls as app events; the registry gives it the app's native log listener.
 * Calls made before then are not logged.
 */
object ModuleLogger {
    var listener: GoNativeLogEventListener? = null
}
