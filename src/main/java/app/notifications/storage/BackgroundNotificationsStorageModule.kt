/*
 * Exposes a storage toggle and a read-then-clear fetch over an injected MessageStorage. onCreate
 * must run first, because every operation reads the lateinit notificationsStorage field that
 * injection fills. Any failure, whatever its type, maps to one error code.
 */
package app.notifications.storage

import com.mirobex.reactnative.backgroundnotificationsstorage.InitializationParams
import com.mirobex.reactnative.backgroundnotificationsstorage.InitializationResponse
import com.mirobex.reactnative.backgroundnotificationsstorage.NotificationsResponse
import com.mirobex.reactnative.backgroundnotificationsstorage.UninitializationParams
import com.mirobex.reactnative.backgroundnotificationsstorage.UninitializationResponse
import expo.modules.kotlin.exception.CodedException
import notificationstorage.MessageStorage

class BackgroundNotificationsStorageModule : BaseStorageModule() {
  companion object {}

  /**
   * Any access before injection throws UninitializedPropertyAccessException.
   */
  lateinit var notificationsStorage: MessageStorage


  override fun onCreate() {
    // The registry supplies notificationsStorage.
    moduleRegistry.inject(this)
  }

  override suspend fun initialize(params: InitializationParams): InitializationResponse {
    // The result of setEnabled is dropped; callers only receive the empty response object.
    return notificationsStorage.setEnabled(true).let {
      InitializationResponse
    }
  }

  override suspend fun uninitialize(params: UninitializationParams): UninitializationResponse {
    return notificationsStorage.setEnabled(false).let {
      UninitializationResponse
    }
  }

  override suspend fun popNotifications(): NotificationsResponse {
    // The JSON is read before clear() runs, so the response holds what was stored, not what
    // remains after clearing.
    return notificationsStorage.storedJson.let { notifications ->
      notificationsStorage.clear()

      NotificationsResponse(notifications)
    }
  }

  override fun toCodedException(exception: Exception): CodedException =
    CodedException(
      code = "E_BACKGROUNDNOTIFICATIONSSTORAGEMODULE_UNKNOWN_ERROR",
      message = exception.message,
      cause = exception
    )
}
