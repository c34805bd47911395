/*
 * Runs ForageModule against the in-process payment service from ForageAppContextHolder. Setup
 * stores the merchant and session, and tokenizeEBTCard turns a card number into a reference.
 * checkBalance and capturePayment read the PIN from the RosettaPinElement found by view handle 7.
 * Failures come back as a CodedException with one generic code and the underlying message.
 */
package forage.module

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.UIManagerModule
import com.mirobex.reactnative.forage.Balance
import com.mirobex.reactnative.forage.CapturePaymentParams
import com.mirobex.reactnative.forage.CheckBalanceParams
import com.mirobex.reactnative.forage.ForageSetupParams
import com.mirobex.reactnative.forage.TokenizeEBTCardParams
import com.quavorix.forage.android.ecom.ui.vault.rosetta.RosettaPinElement
import expo.modules.kotlin.exception.CodedException
import java.math.BigDecimal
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
class ForageModuleTest {
    private val service = ForageAppContextHolder.current()!!.paymentService
    /**
     * Opening the merchant account yields the session token passed to setup and to each PIN call.
     */
    private val token = service.openMerchantAccount("m1")
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val element = RosettaPinElement(activity).apply { id = 7 }
    private val module = host(
        ForageModule(),
        ReactApplicationContext(app).also {
            it.addNativeModule(UIManagerModule(it))
            it.currentActivity = activity
            // The PIN element must be in the current activity's content so that the module can
            // find it by handle.
            activity.setContentView(element)
        },
    )

    /**
     * The PIN is typed first because both calls find it through the view handle in their
     * parameters.
     */
    private fun withPin(pin: String, function: String, ref: String): Any? {
        element.getTextElement().setText(pin)
        return if (function == "checkBalance") module.await(function, CheckBalanceParams(7.0, "m1", token, ref))
        else module.await(function, CapturePaymentParams(7.0, "m1", token, ref))
    }

    private fun failure(block: () -> Any?) =
        assertThrows(CodedException::class.java) { block() }.let { "${it.code} ${it.message}" }

    @Test
    fun tokenizesThenChecksBalanceAndCapturesWithThePin() {
        service.issueCard("5077", "1234", BigDecimal("50.00"), BigDecimal("10.00"))
        module.await("setup", ForageSetupParams("m1", token, "sandbox"))
        val ref = module.await("tokenizeEBTCard", TokenizeEBTCardParams("5077")) as String
        val balance = withPin("1234", "checkBalance", ref) as Balance
        assertEquals(listOf("50.00", "10.00"), listOf(balance.snap, balance.nonSnap))
        // The balance check empties the PIN field.
        assertEquals("", element.getTextElement().text.toString())
        val payment = service.createPayment("m1", token, ref, BigDecimal("20.00"))
        assertEquals(payment, withPin("1234", "capturePayment", ref))
        // Capturing 20.00 takes the snap balance from 50.00 to 30.00.
        assertEquals("30.00", service.balance("m1", token, ref, "1234").snap)
    }

    @Test
    fun unknownCardWrongPinAndMissingSetupComeBackCoded() {
        val card = TokenizeEBTCardParams("5077")
        // Tokenizing before setup fails.
        assertEquals("E_FORAGE_UNKNOWN_ERROR setup was not called", failure { module.await("tokenizeEBTCard", card) })
        module.await("setup", ForageSetupParams("m1", token, "sandbox"))
        assertEquals("E_FORAGE_UNKNOWN_ERROR No such card", failure { module.await("tokenizeEBTCard", card) })
        service.issueCard("5077", "1234", BigDecimal("5"), BigDecimal("0"))
        val ref = module.await("tokenizeEBTCard", card) as String
        assertEquals("E_FORAGE_UNKNOWN_ERROR Invalid PIN", failure { withPin("9999", "checkBalance", ref) })
        // Two digits leave the PIN incomplete, and that is reported under the same code.
        assertEquals("E_FORAGE_UNKNOWN_ERROR The PIN is incomplete", failure { withPin("12", "capturePayment", ref) })
    }
}
