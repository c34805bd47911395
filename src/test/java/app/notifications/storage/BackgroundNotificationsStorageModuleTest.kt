/*
 * Tests the background notifications storage module together with the messaging service. Messages
 * received while JavaScript is not initialized are stored and popped as one JSON array, after
 * which pop returns an empty string. Messages arriving between initialize and uninitialize are not
 * kept.
 */
package app.notifications.storage

import com.google.firebase.messaging.RemoteMessage
import com.mirobex.reactnative.backgroundnotificationsstorage.InitializationParams
import com.mirobex.reactnative.backgroundnotificationsstorage.NotificationsResponse
import com.mirobex.reactnative.backgroundnotificationsstorage.UninitializationParams
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.exception.CodedException
import notificationstorage.StoringMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.app
import testing.await
import testing.host

@RunWith(RobolectricTestRunner::class)
class BackgroundNotificationsStorageModuleTest {
    /**
     * Builds a push message whose only data is its id.
     */
    private fun message(id: String) = RemoteMessage.Builder("app").addData("id", id).build()

    /**
     * popNotifications returns everything stored so far as one JSON string.
     */
    private fun ModuleHolder.pop() = (await("popNotifications") as NotificationsResponse).notifications

    @Test
    fun keepsMessagesOnlyWhileJavaScriptIsNotInitialized() {
        val module = BackgroundNotificationsStorageModule()
        val holder = host(module)
        // Firebase Cloud Messaging delivers each push message to the app's service.
        val service = Robolectric.buildService(StoringMessagingService::class.java).create().get()
        // Creating the service ran onCreate, which injected the storage, so these messages land in
        // the store the module pops.
        service.onMessageReceived(message("1"))
        service.onMessageReceived(message("2"))
        assertEquals("""[{"data":{"id":"1"}},{"data":{"id":"2"}}]""", holder.pop())
        // A second pop finds nothing, so popping also clears the store.
        assertEquals("", holder.pop())

        holder.await("initialize", InitializationParams)
        service.onMessageReceived(message("3"))
        // While JavaScript is initialized, store keeps nothing, so message 3 is lost.
        assertEquals("", holder.pop())

        holder.await("uninitialize", UninitializationParams)
        service.onMessageReceived(message("4"))
        // After uninitialize, storing resumes, and only message 4 comes back.
        assertEquals("""[{"data":{"id":"4"}}]""", holder.pop())
    }

    @Test
    fun failureComesBackAsTheCodedError() {
        // OnCreate has not run, so no storage was injected.
        val holder = ModuleHolder(BackgroundNotificationsStorageModule(), AppContext(app))
        // Any failure in popNotifications reaches the caller as the module's generic unknown-error
        // code.
        val error = assertThrows(CodedException::class.java) { holder.pop() }
        assertEquals("E_BACKGROUNDNOTIFICATIONSSTORAGEMODULE_UNKNOWN_ERROR", error.code)
    }
}
