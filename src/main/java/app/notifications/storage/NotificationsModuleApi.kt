/*
 * The background notifications storage module's operations: onCreate is a plain call, while
 * initialize, uninitialize and popNotifications suspend, so they must run from a coroutine, and
 * each returns its own response record.
 */
package app.notifications.storage

import com.mirobex.reactnative.backgroundnotificationsstorage.InitializationParams
import com.mirobex.reactnative.backgroundnotificationsstorage.InitializationResponse
import com.mirobex.reactnative.backgroundnotificationsstorage.NotificationsResponse
import com.mirobex.reactnative.backgroundnotificationsstorage.UninitializationParams
import com.mirobex.reactnative.backgroundnotificationsstorage.UninitializationResponse

/**
 * What the background notifications storage module does for its definition.
 */
interface NotificationsModuleApi {
  fun onCreate()

  suspend fun initialize(params: InitializationParams): InitializationResponse

  suspend fun uninitialize(params: UninitializationParams): UninitializationResponse

  suspend fun popNotifications(): NotificationsResponse
}
