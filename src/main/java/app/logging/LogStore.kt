/*
 * Persists log events as JSON strings in one SharedPreferences string set under the "logs" key.
 * Each log call rereads the whole set, adds the event restamped with LogClock.now(), and writes
 * the enlarged set back; clear drops the key, and getLogs decodes every stored entry.
 */
package app.logging

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.gonative.LogEvent
import logging.gonative.LogSink

class LogStore(private val sharedPreferences: SharedPreferences) : LogSink {
    override fun log(event: LogEvent) {
        val storedLogs = getStoredLogs()

        val newLog =
            Json.encodeToString(event.copy(timestamp = LogClock.now()))

        // Set addition: a JSON string equal to one already stored is kept only once.
        val updatedLogs = storedLogs + newLog
        sharedPreferences.edit { putStringSet(LOG_STORE_KEY, updatedLogs) }
    }

    fun clear() {
        sharedPreferences.edit { remove(LOG_STORE_KEY) }
    }

    fun getLogs(): List<LogEvent> = getStoredLogs().map(::deserialize)

    fun deserialize(log: String): LogEvent = Json.decodeFromString(log)

    fun getStoredLogs() = sharedPreferences.getStringSet(LOG_STORE_KEY, emptySet<String>()) ?: emptySet()

    companion object {
        const val LOG_STORE_KEY = "logs"
    }
}
