/*
 * Walks through every module using the testing host helpers. Each module is created with create,
 * which records the events the module sends. It is then exercised with show, which prints the
 * call, its result or coded error, and the events sent since the previous show. All modules share
 * one activity and one React context with a UIManagerModule, so view handles resolve against
 * whatever the activity shows at that moment.
 */
package testing

import android.app.Activity
import android.os.Bundle
import app.nativelog.GoNativeLogModule
import app.notifications.storage.BackgroundNotificationsStorageModule
import app.textinput.ExtraPropertiesModule
import auth.AuthModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.views.textinput.ReactEditText
import com.google.firebase.messaging.RemoteMessage
import com.mirobex.reactnative.auth.AuthParams
import com.mirobex.reactnative.backgroundnotificationsstorage.InitializationParams
import com.mirobex.reactnative.backgroundnotificationsstorage.UninitializationParams
import com.mirobex.reactnative.forage.CapturePaymentParams
import com.mirobex.reactnative.forage.CheckBalanceParams
import com.mirobex.reactnative.forage.ForageSetupParams
import com.mirobex.reactnative.forage.TokenizeEBTCardParams
import com.mirobex.reactnative.properties.ExtraPropertiesParams
import com.quavorix.forage.android.ecom.ui.vault.rosetta.RosettaPinElement
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import forage.module.ForageModule
import notificationstorage.StoringMessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: the app started under Robolectric, with this playing the hosts' part
 * (Expo and React Native) for every module. Prints each call and what came back or was sent.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The UIManagerModule lets modules find views by handle in the current activity.
     */
    private val reactContext = ReactApplicationContext(app).apply {
        currentActivity = activity
        addNativeModule(UIManagerModule(this))
    }

    /**
     * Registers the holder's event list in sent so that show can later print and clear it.
     */
    private fun create(module: Module): ModuleHolder {
        val events = mutableListOf<Pair<String, Bundle?>>()
        val holder = host(module, reactContext, events)
        println("created ${holder.name}, OnCreate ran")
        sent[holder] = events
        return holder
    }

    /**
     * Declared after create, but create only runs from run, after construction, so the map is
     * already initialized when used.
     */
    private val sent = HashMap<ModuleHolder, MutableList<Pair<String, Bundle?>>>()

    private fun ModuleHolder.show(function: String, arg: Any? = null, async: Boolean = true) {
        // substringBefore('@') drops the identity hash that a default toString adds, which keeps
        // the output the same between runs.
        val shown = listOfNotNull(arg).joinToString().substringBefore('@')
        // A CodedException is printed instead of thrown, so one failing call does not stop the
        // walkthrough; other exceptions still end the test.
        val result = try {
            val args = listOfNotNull(arg).toTypedArray()
            "-> " + (if (async) await(function, *args) else call(function, *args)).toString().substringBefore('@')
        } catch (e: CodedException) {
            "-> ${e.code}: ${e.message}"
        }
        println("  $name.$function($shown) $result")
        // getValue fails for a holder not made by create. Clearing the list afterwards means each
        // show prints only the events sent since the previous show.
        sent.getValue(this).onEach { (event, body) -> println("    sent '$event' ${body?.keySet()?.associateWith { body.get(it) }}") }.clear()
    }

    @Test
    fun run() {
        println("app started: ${app.javaClass.simpleName}, start time ${com.main.mirobex.MiroBexApplication.readStartTime()}")

        create(AuthModule()).run {
            show("login", AuthParams("token-1", "user-1"))
            show("logout")
        }

        create(BackgroundNotificationsStorageModule()).run {
            // The messaging service is built and handed a push message directly, before
            // popNotifications is called.
            Robolectric.buildService(StoringMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app").addData("title", "Hi").build())
            println("  push message {title=Hi} received by StoringMessagingService")
            show("popNotifications")
            show("initialize", InitializationParams)
            show("uninitialize", UninitializationParams)
        }

        val input = ReactEditText(activity).apply { id = 11 }
        val pin = RosettaPinElement(activity).apply { id = 12 }
        // Both views sit in the content, so handle 11 reaches the text input and handle 12 the PIN
        // element.
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(input); addView(pin) })
        create(ExtraPropertiesModule()).run {
            // Sets the limits 10 and 200 on view 11; the printed class names show which filters
            // the view ended up with.
            show("setExtraProperties", ExtraPropertiesParams(11.0, 10.0, 200.0))
            println("    filters of view 11: ${input.filters.map { it.javaClass.simpleName }}")
        }

        create(GoNativeLogModule()).run {
            // These two are called synchronously with call rather than awaited.
            show("initialize", async = false)
            show("uninitialize", async = false)
        }

        create(ForageModule()).run {
            show("setup", ForageSetupParams("merchant-1", "session-1", "sandbox"))
            show("tokenizeEBTCard", TokenizeEBTCardParams("5077031234567890"))
            // The PIN is typed into element 12 before the calls that read it.
            pin.getTextElement().setText("1234")
            show("checkBalance", CheckBalanceParams(12.0, "merchant-1", "session-1", "ref-1"))
            show("capturePayment", CapturePaymentParams(12.0, "merchant-1", "session-1", "ref-1"))
        }
    }
}
