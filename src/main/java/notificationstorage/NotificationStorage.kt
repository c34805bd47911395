/*
 * Persists RemoteMessages as a JSON array of DataWrapper entries in one SharedPreferences string
 * and rebuilds them on read. Each append decodes the whole list, adds one message and rewrites the
 * array. The enabled flag lives only in memory, so every new instance starts at false and stores
 * messages.
 */
package notificationstorage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class NotificationStorage(private val sharedPreferences: SharedPreferences) : MessageStorage {
    private var enabled: Boolean = false

    val isEnabled: Boolean
        get() = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override val storedJson: String
        get() = sharedPreferences.getString(NOTIFICATIONS_KEY, null) ?: ""

    override fun clear() {
        sharedPreferences.edit {
            remove(NOTIFICATIONS_KEY)
        }
    }

    override fun store(remoteMessage: RemoteMessage) {
        // Messages are only persisted while the flag is off
        if (!isEnabled) {
            // Calling appendMessage directly skips this flag check.
            appendMessage(remoteMessage)
        }
    }

    val messages: List<RemoteMessage>
        get() {
            // A missing or blank stored value yields an empty list instead of a decode error.
            return storedJson
                .takeUnless { it.isBlank() }
                ?.let { json: String ->
                    val dataWrappers = Json.decodeFromString<List<DataWrapper>>(json)
                    dataWrappers.map {
                        // The recipient comes from the "to" data entry, or a fixed default when
                        // that entry is absent. Every entry, including "to", is then added back as
                        // data.
                        RemoteMessage.Builder(it.data["to"] ?: "ExampleApp")
                            .apply {
                                it.data.forEach { (k, v) -> addData(k, v) }
                            }
                            .build()
                    }
                }
                ?: emptyList()
        }

    private fun encodeMessages(messages: List<RemoteMessage>): String {
        // Only each message's data map is kept, so other RemoteMessage fields are lost.
        val dataWrappers = messages.map { DataWrapper(it.data) }
        return Json.encodeToString(dataWrappers)
    }

    fun appendMessage(message: RemoteMessage) {
        sharedPreferences.edit {
            putString(NOTIFICATIONS_KEY, encodeMessages(messages + message))
        }
    }

    companion object {
        private const val NOTIFICATIONS_KEY = "notifications"
    }
}
