package app.notifications.storage

/**
 * Supplies the background notifications storage module's dependencies.
 */
interface ModuleRegistry {
  fun inject(module: BackgroundNotificationsStorageModule)
}

/**
 * Set by the app's start; current() is null until then.
 */
object ModuleRegistryProvider {
  private var registry: ModuleRegistry? = null

  fun set(registry: ModuleRegistry) {
    this.registry = registry
  }

  fun current(): ModuleRegistry? = registry
}
