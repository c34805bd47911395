package auth

/**
 * Supplies the auth module's dependencies.
 */
interface AppRegistry {
    fun inject(module: AuthModule)
}

/**
 * Set by the app's start; null until then.
 */
object AppRegistryHolder {
    var appRegistry: AppRegistry? = null
}
