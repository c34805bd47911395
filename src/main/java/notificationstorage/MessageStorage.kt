package notificationstorage

import com.google.firebase.messaging.RemoteMessage

/**
 * Keeps the push messages that arrive while JavaScript is not there to take them.
 */
interface MessageStorage {
    /**
     * While enabled, JavaScript handles messages itself and [store] keeps nothing.
     */
    fun setEnabled(enabled: Boolean)

    val storedJson: String

    fun clear()

    fun store(remoteMessage: RemoteMessage)
}
