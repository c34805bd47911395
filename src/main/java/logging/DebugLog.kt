package logging

/**
 * Debug logging helpers.
 */
object DebugLog {
    /** The log tag of the caller: its class's simple name. */
    fun tag(): String = Throwable().stackTrace[1].className.substringAfterLast('.')
}
