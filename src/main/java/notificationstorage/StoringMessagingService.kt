package notificationstorage

import app.notifications.storage.ModuleRegistryProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the push messages Firebase Cloud Messaging delivers and hands each to the storage the
 * background notifications storage module is given, so JavaScript can pop it later.
 */
class StoringMessagingService : FirebaseMessagingService() {
    /**
     * Set by the registry in onCreate.
     */
    lateinit var storage: MessageStorage

    override fun onCreate() {
        super.onCreate()
        requireNotNull(ModuleRegistryProvider.current()).inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        storage.store(message)
    }
}
