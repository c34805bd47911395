/*
 * Drives GooglePayFlow against a BraintreeClient whose googlePayCard is set by hand. Readiness
 * follows whether a card is set. Perform either completes with the card's nonce, asks for 3-D
 * Secure with a request built from the card, or fails when no card is set. After every perform the
 * flow must have removed all of its listeners.
 */
package googlepay

import androidx.fragment.app.FragmentActivity
import callbacks.ListenerHub
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.GooglePayCardNonce
import com.braintreepayments.api.PostalAddress
import kotlinx.coroutines.runBlocking
import model.Nonce
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payment.CheckOutcome
import payment.PaymentRequest
import payment.PaymentType.GooglePay
import processing.PaymentOutcome

@RunWith(RobolectricTestRunner::class)
class GooglePayFlowTest {
    private val braintree = BraintreeClient()
    private val flow = GooglePayFlow(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), braintree)
        .apply { initialize() }
    private val billing = PostalAddress("Ann", "555", "1 Elm", "Apt 2", "Town", "IL", "627", "US")
    private val shipping = PostalAddress("Bo", null, null, null, null, null, null, null)

    private fun card(tokenized: Boolean) {
        braintree.googlePayCard = GooglePayCardNonce("tok", "a@b.c", billing, shipping, tokenized)
    }

    /**
     * runCatching holds perform's result so that the listener check also runs after a failure;
     * getOrThrow then rethrows any failure to the test.
     */
    private fun pay(threeDS: Boolean = true): PaymentOutcome {
        val outcome = runCatching { runBlocking { flow.perform(PaymentRequest.Options("9.99", "USD", "TEST", threeDS, "s1")) } }
        // Reads the private listeners map of ListenerHub, which the flow extends, by reflection. A
        // leftover entry means a callback stayed registered.
        val left = ListenerHub::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(flow)
        assertEquals(emptyMap<Any, Any>(), left)
        return outcome.getOrThrow()
    }

    @Test
    fun isReadyOnlyOnceGooglePayIsSetUp() {
        assertEquals(CheckOutcome.Checked(false, GooglePay), runBlocking { flow.collectPayment() })
        card(tokenized = false)
        assertEquals(CheckOutcome.Checked(true, GooglePay), runBlocking { flow.collectPayment() })
    }

    @Test
    fun completesWithoutThreeDSOrTokenized() {
        card(tokenized = false)
        // With 3-D Secure off, or with the card's tokenized flag set, the nonce is returned
        // directly.
        assertEquals(PaymentOutcome.Completed(Nonce("tok")), pay(threeDS = false))
        card(tokenized = true)
        assertEquals(PaymentOutcome.Completed(Nonce("tok")), pay())
    }

    @Test
    fun requiresThreeDSWithTheCardsDetails() {
        card(tokenized = false)
        // An untokenized card with 3-D Secure on yields RequiresAction. Its result carries the
        // request for the extra step and the "s1" value from the options.
        val result = (pay() as PaymentOutcome.RequiresAction).result
        val request = result.request
        assertEquals(PaymentRequest.Result(GooglePay, Nonce("tok"), request, "s1"), result)
        // The request takes the amount from the options and the email and nonce from the card, and
        // asks for version "2".
        assertEquals(listOf("9.99", "a@b.c", "tok", "2"), with(request) { listOf(amount, email, nonce, versionRequested) })
        assertEquals(
            listOf("Ann", "555", "1 Elm", "Apt 2", "Town", "IL", "627", "US"),
            with(request.billingAddress) {
                listOf(givenName, phoneNumber, streetAddress, extendedAddress, locality, region, postalCode, countryCodeAlpha2)
            },
        )
        // Only the given name was set on the shipping address, and it is carried over.
        assertEquals("Bo", request.additionalInformation.shippingAddress.givenName)
    }

    @Test
    fun aFailedPaymentReachesTheCaller() {
        // No card was set, so perform fails. The listener check in pay still runs before the
        // failure is rethrown.
        val error = assertThrows(Exception::class.java) { pay() }
        assertEquals("Google Pay is not set up for this account", error.message)
    }
}
