/*
 * Creates one NotificationStorage over a private SharedPreferences file and exposes it only as
 * MessageStorage.
 */
package notificationstorage

import android.content.Context

class NotificationStorageProvider(context: Context) {
    private val impl = NotificationStorage(
        context.getSharedPreferences(
            "background-notifications-storage",
            Context.MODE_PRIVATE,
        ),
    )

    val storage: MessageStorage
        get() = impl
}
