/*
 * Defines the search launcher shortcut. buildShortcut wraps a caller-supplied Intent in a
 * ShortcutInfoCompat. The shortcut uses the search icon, search labels and the shared disabled
 * message, and is keyed by shortcutId through getId.
 */
package app.shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import app.resources.R

object SearchShortcut : ShortcutSpec {
    val shortcutId = "search_id"
    override val shortcutType = "search"
    /**
     * Places search between account (1) and order history (3) among the app's shortcuts.
     */
    val rank = 2

    override fun buildShortcut(
        context: Context,
        intent: Intent,
    ): ShortcutInfoCompat =
        ShortcutInfoCompat
            .Builder(context, getId())
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_search))
            .setDisabledMessage(context.getString(R.string.mirobex_android_shortcut_message_disabled))
            .setLongLabel(context.getString(R.string.mirobex_android_shortcut_search_long))
            .setShortLabel(context.getString(R.string.mirobex_android_shortcut_search_short))
            .setRank(rank)
            .setIntent(intent)
            .build()

    override fun getId(): String = shortcutId
}
