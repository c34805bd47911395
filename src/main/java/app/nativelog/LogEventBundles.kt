/*
 * Flattens a LogEvent into the Bundle sent with the "log" event. Severity becomes a string, and
 * context becomes a nested Bundle of string values.
 */
package app.nativelog

import android.os.Bundle
import androidx.core.os.bundleOf
import logging.gonative.LogEvent

internal fun LogEvent.toBundle(): Bundle =
    bundleOf(
        *buildList<Pair<String, Any?>> {
            add("severity" to severity.toString())
            add("tag" to tag)
            add("message" to message)
            add(
                "context" to
                    Bundle(context.size).apply {
                        for ((key, value) in context) {
                            putString(key, value)
                        }
                    },
            )
            // The timestamp is only sent when the event carries one
            timestamp?.let { add("timestamp" to it.toLong()) }
        }.toTypedArray(),
    )
