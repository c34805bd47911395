/*
 * Serves the Forage calls from JavaScript through the app's PaymentService. onModuleCreate must
 * run before any call, and setup before each other call, since every one of them reads the stored
 * settings. For balance checks and captures, the PIN is read from a native PIN element found by
 * its view handle and then passed to the service with the request's account values.
 */
package forage.module

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.UIManagerModule
import com.mirobex.reactnative.forage.Balance
import com.mirobex.reactnative.forage.CapturePaymentParams
import com.mirobex.reactnative.forage.CheckBalanceParams
import com.mirobex.reactnative.forage.ForageSetupParams
import com.mirobex.reactnative.forage.TokenizeEBTCardParams
import com.quavorix.forage.android.core.payments.PaymentService
import com.quavorix.forage.android.ecom.ui.vault.rosetta.RosettaPinElement
import d20.EnvConfig
import expo.modules.kotlin.exception.CodedException
import k20.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForageModule : ForageModuleSpec() {
    /**
     * Set from the app's context when the module is created.
     */
    lateinit var paymentService: PaymentService

    /**
     * What setup was last given; the other functions throw until then.
     */
    private var settings: ForageSetupParams? = null

    override fun onModuleCreate() {
        // paymentService is lateinit, so any call that reaches it before this runs throws.
        paymentService = requireAppContext().paymentService
    }

    override suspend fun setup(params: ForageSetupParams) {
        // A later setup replaces these settings; nothing here checks them.
        settings = params
    }

    override suspend fun tokenizeEBTCard(params: TokenizeEBTCardParams): String {
        val settings = requireSettings()
        return paymentService.tokenize(settings.merchantId, settings.sessionToken, params.cardNumber)
    }

    override suspend fun checkBalance(params: CheckBalanceParams): Balance {
        // readPin needs the environment from the settings, so this call also fails before setup.
        val pin = readPin(params.foragePinInputTextHandle)
        val balance = paymentService.balance(params.merchantAccount, params.bearerToken, params.paymentMethodRef, pin)
        return Balance(snap = balance.snap, nonSnap = balance.nonSnap, updated = balance.updated)
    }

    override suspend fun capturePayment(params: CapturePaymentParams): String {
        val pin = readPin(params.foragePinInputTextHandle)
        return paymentService.capture(params.merchantAccount, params.bearerToken, params.paymentMethodRef, pin)
    }

    /**
     * Every failure gets one fixed code, keeping the exception's message and cause.
     */
    override fun createCodedException(exception: Exception): CodedException =
        CodedException("E_FORAGE_UNKNOWN_ERROR", exception.message, exception)

    /**
     * requireNotNull throws IllegalArgumentException while settings is null.
     */
    private fun requireSettings(): ForageSetupParams =
        requireNotNull(settings) { "setup was not called" }

    /**
     * Takes the PIN through the presenter of the element with this handle. Views are resolved on
     * the main thread.
     */
    private suspend fun readPin(handle: Double): String {
        val envConfig = EnvConfig(requireSettings().environment)
        // The cast throws ClassCastException for any other kind of React context.
        val context = appContext.reactContext as ReactApplicationContext
        return withContext(Dispatchers.Main) {
            // A missing UIManagerModule, an unknown handle or a view that is not a
            // RosettaPinElement all end in IllegalArgumentException; for example, handle 42.0 is
            // looked up as view 42.
            val element = context
                .getNativeModule(UIManagerModule::class.java)
                ?.resolveView(handle.toInt()) as? RosettaPinElement
                ?: throw IllegalArgumentException("No PIN element with handle $handle")
            element.createVaultPresenter(envConfig, Logger("ForageModule")).readPin()
        }
    }
}
