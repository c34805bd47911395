/*
 * Runs a Google Pay checkout through Braintree as suspend functions. collectPayment only asks
 * whether Google Pay is ready, and perform builds a GooglePayRequest from the request options,
 * opens the payment sheet and suspends until a nonce or an error comes back. The class is also a
 * listener hub: provideValue returns a GooglePayListener whose callbacks call notifySuccess and
 * notifyFailure, and requestPaymentNonce registers its own listener on the hub while the sheet is
 * open. If 3DS is required and the card is not network-tokenized, the outcome asks for further
 * action with a 3DS request; otherwise it completes with the nonce.
 */
package googlepay

import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.GooglePayCardNonce
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayIsReadyToPayCallback
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.PostalAddress
import com.braintreepayments.api.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants

import callbacks.ListenerFactory
import callbacks.ListenerHub

import logging.Logger

import payment.CheckOutcome
import payment.NonceEncoder
import payment.PaymentRequest
import payment.PaymentType

import processing.PaymentCollector
import processing.PaymentOutcome
import processing.PaymentPerformer

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

internal class GooglePayFlow(
    private val activity: FragmentActivity,
    private val googlePayClient: GooglePayClient,
) : ListenerHub<GooglePayListener>(), PaymentCollector, PaymentPerformer {

    /**
     * Builds its own GooglePayClient from the activity and Braintree client.
     */
    constructor(activity: FragmentActivity, braintreeClient: BraintreeClient)
            : this(activity, GooglePayClient(activity, braintreeClient))

    override fun supports(clazz: Class<*>): Boolean {
        // Accepts PaymentRequest.Options and its subtypes, which is what the cast in perform
        // relies on.
        return PaymentRequest.Options::class.java.isAssignableFrom(clazz)
    }

    /**
     * The readiness callback must fire exactly once, because a continuation can be resumed only
     * once. Its error argument is ignored, so the outcome is always Checked with the reported
     * flag.
     */
    override suspend fun collectPayment(): CheckOutcome = suspendCoroutine { cont ->
        googlePayClient.isReadyToPay(
            activity,
            GooglePayIsReadyToPayCallback { isReadyToPay, _ ->
                cont.resume(CheckOutcome.Checked(isReadyToPay, PaymentType.GooglePay))
            }
        )
    }

    override suspend fun perform(paymentRequest: PaymentRequest): PaymentOutcome {
        // Any request type other than Options throws ClassCastException here, so callers should
        // check supports first.
        return executeRequest(paymentRequest as PaymentRequest.Options)
    }

    private suspend fun executeRequest(paymentRequest: PaymentRequest.Options): PaymentOutcome {
        val transactionInfo = buildTransactionInfo(paymentRequest)
        val googlePayRequest = GooglePayRequest().apply {
            this.transactionInfo = transactionInfo
            setEnvironment(paymentRequest.environment)
        }

        val threeDSRequired = paymentRequest.threeDSRequired
        val amount = paymentRequest.amount
        // getOrThrow rethrows the exception from the failure callback, so a sheet error makes
        // perform throw instead of returning an outcome.
        val result = requestPaymentNonce(threeDSRequired, amount, googlePayRequest).getOrThrow()

        val sessionId = paymentRequest.sessionId
        val authRequest = toPaymentResult(result, sessionId)

        // authRequest is non-null only when a 3DS request was built. For example, required=true
        // with a card that is not network-tokenized gives RequiresAction, and a tokenized card
        // gives Completed.
        return if (authRequest != null) {
            PaymentOutcome.RequiresAction(authRequest)
        } else {
            PaymentOutcome.Completed(result.nonce)
        }
    }

    /** Starts the Google Pay sheet and waits for the first nonce or failure reported to the listener. */
    private suspend fun requestPaymentNonce(
        required: Boolean,
        amount: String,
        request: GooglePayRequest,
    ): Result<GooglePayResult> {
        @Suppress("OPT_IN_USAGE")
        return callbackFlow<Result<GooglePayResult>> {
            val listener = ListenerFactory.create<GooglePayListener>(
                this@GooglePayFlow,
                { nonce ->
                    nonce as GooglePayCardNonce
                    val request = buildThreeDSRequest(nonce, required, amount)
                    val pm = GooglePayResult(nonce, request)
                    // trySendBlocking is used because the listener callbacks are not suspend
                    // functions. first() takes this first element and then cancels the flow, which
                    // runs awaitClose.
                    trySendBlocking(Result.success(pm))
                },
                { exception ->
                    Logger.report(exception)
                    trySendBlocking(Result.failure(exception))
                    // The failure is sent before close, so first() receives the Result.failure and
                    // does not fail on the closed channel.
                    close(exception)
                }
            )

            // The listener is registered before the sheet is requested, so a callback that fires
            // early is not missed.
            addListener(listener)
            googlePayClient.requestPayment(activity, request)
            // Keeps the producer open until first() cancels it or close is called, then
            // unregisters this listener so later payments do not deliver to a finished call.
            awaitClose { removeListener(listener) }
        }.first()
    }

    override fun setClientListener(listener: GooglePayListener) {
        // The Google Pay client reports to the listener set here.
        googlePayClient.setListener(listener)
    }

    override fun provideValue(): GooglePayListener {
        return object : GooglePayListener {
            override fun onGooglePayFailure(error: Exception) = notifyFailure(error)
            override fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce) = notifySuccess(paymentMethodNonce)
        }
    }

    /** Builds the final-priced transaction info from the requested amount and currency. */
    fun buildTransactionInfo(request: PaymentRequest.Options): TransactionInfo {
        // The amount and currency pass through unchanged, for example "10.00" and "USD". The FINAL
        // status marks the total as the final price.
        return TransactionInfo.newBuilder()
            .setTotalPrice(request.amount)
            .setCurrencyCode(request.currencyCode)
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .build()
    }

    private fun toPaymentResult(
        result: GooglePayResult,
        sessionId: String
    ): PaymentRequest.Result? {
        // With no 3DS request there is nothing for the caller to act on, so this returns null.
        return result.threeDSRequest?.let { request ->
            PaymentRequest.Result(PaymentType.GooglePay, result.nonce, request, sessionId)
        }
    }

    companion object {

        /** Builds a 3DS request for the card nonce when 3DS is required and the nonce qualifies, otherwise null. */
        private fun buildThreeDSRequest(
            nonce: GooglePayCardNonce,
            required: Boolean,
            amount: String,
        ): ThreeDSecureRequest? {
            // A 3DS request is built only when required and the card is not network-tokenized.
            return if (!nonce.isNetworkTokenized && required) {
                val request = ThreeDSecureRequest()
                request.setAmount(amount)
                request.setEmail(nonce.email)
                // A missing billing address becomes a null 3DS address through the null-safe
                // extension.
                request.setBillingAddress(nonce.billingAddress.toThreeDSPostalAddress())
                // The 3DS request gets the same encoded nonce string that GooglePayResult stores.
                request.setNonce(NonceEncoder.encode(nonce))
                request.setVersionRequested(ThreeDSecureRequest.VERSION_2)
                val info = ThreeDSecureAdditionalInformation()
                info.setShippingAddress(nonce.shippingAddress.toThreeDSPostalAddress())
                request.setAdditionalInformation(info)
                request
            } else {
                null
            }
        }

        /** Copies a Braintree postal address into a 3DS postal address; null stays null. */
        fun PostalAddress?.toThreeDSPostalAddress(): ThreeDSecurePostalAddress? {
            // Only recipientName is copied, into the given name; no surname is set.
            return this?.let { destination ->
                ThreeDSecurePostalAddress().apply {
                    setGivenName(destination.recipientName)
                    setPhoneNumber(destination.phoneNumber)
                    setStreetAddress(destination.streetAddress)
                    setExtendedAddress(destination.extendedAddress)
                    setLocality(destination.locality)
                    setRegion(destination.region)
                    setPostalCode(destination.postalCode)
                    setCountryCodeAlpha2(destination.countryCodeAlpha2)
                }
            }
        }
    }
}
