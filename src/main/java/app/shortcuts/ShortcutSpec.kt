/*
 * One launcher shortcut: its type and id, and a ShortcutInfoCompat built from a context and an
 * intent.
 */
package app.shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat

/**
 * One of the app's launcher shortcuts.
 */
interface ShortcutSpec {
    val shortcutType: String

    fun buildShortcut(
        context: Context,
        intent: Intent,
    ): ShortcutInfoCompat

    fun getId(): String
}
