package app.nativelog

/**
 * Gives a created [GoNativeLogModule] the app's logger holder.
 */
interface LogModuleRegistry {
    fun register(module: GoNativeLogModule)
}

/**
 * The registry the app's start sets; null until then.
 */
object LogModuleRegistryHolder {
    var registry: LogModuleRegistry? = null

    fun current(): LogModuleRegistry? = registry
}
