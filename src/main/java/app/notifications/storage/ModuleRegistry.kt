package app.notifications.storage

import notificationstorage.StoringMessagingService

/**
 * Supplies the background notifications storage module's dependencies, and the same storage to
 * the service that receives push messages.
 */
interface ModuleRegistry {
  fun inject(module: BackgroundNotificationsStorageModule)

  fun inject(service: StoringMessagingService)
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
