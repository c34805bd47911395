/*
 * Checks that each of the three shortcut specs builds its shortcut from its own id, rank, icon and
 * long and short labels. All three share one disabled message and the intent they are given.
 */
package app.shortcuts

import android.content.Intent
import app.resources.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.app

@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {
    @Test
    fun buildsEachShortcutFromTheResources() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Labels are compared as resolved strings, so the shortcut must hold text rather than
        // resource ids.
        fun check(spec: ShortcutSpec, id: String, rank: Int, icon: Int, long: Int, short: Int) {
            val shortcut = spec.buildShortcut(app, intent)
            assertEquals(id, shortcut.id)
            assertEquals(rank, shortcut.rank)
            assertEquals(icon, shortcut.icon!!.resId)
            assertEquals(app.getString(long), shortcut.longLabel)
            assertEquals(app.getString(short), shortcut.shortLabel)
            assertEquals(app.getString(R.string.mirobex_android_shortcut_message_disabled), shortcut.disabledMessage)
            // The intent is passed through as the very same object.
            assertSame(intent, shortcut.intent)
        }
        // Ranks run 1 to 3 in the order account, search, order.
        check(AccountShortcut, "profile_id", 1, R.drawable.ic_shortcut_profile,
            R.string.mirobex_android_shortcut_profile_long, R.string.mirobex_android_shortcut_profile_short)
        check(SearchShortcut, "search_id", 2, R.drawable.ic_shortcut_search,
            R.string.mirobex_android_shortcut_search_long, R.string.mirobex_android_shortcut_search_short)
        check(OrderShortcut, "order_id", 3, R.drawable.ic_shortcut_check_order,
            R.string.mirobex_android_shortcut_order_status_long, R.string.mirobex_android_shortcut_order_status_short)
    }
}
