/*
 * Checks that NotificationStorage reports no messages both when the "notifications" preference is
 * missing and when it holds only whitespace.
 */
package notificationstorage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.app

@RunWith(RobolectricTestRunner::class)
class NotificationStorageTest {
    @Test
    fun blankOrMissingJsonHoldsNoMessages() {
        val preferences = app.getSharedPreferences("test-notifications", 0)
        val storage = NotificationStorage(preferences)
        assertEquals(0, storage.messages.size)
        // commit writes synchronously, so the next read sees the blank value.
        preferences.edit().putString("notifications", " ").commit()
        assertEquals(0, storage.messages.size)
    }
}
