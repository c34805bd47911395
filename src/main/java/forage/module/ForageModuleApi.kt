package forage.module

import com.mirobex.reactnative.forage.Balance
import com.mirobex.reactnative.forage.CapturePaymentParams
import com.mirobex.reactnative.forage.CheckBalanceParams
import com.mirobex.reactnative.forage.ForageSetupParams
import com.mirobex.reactnative.forage.TokenizeEBTCardParams

/**
 * What the Forage module does; ForageModuleSpec exposes it to JavaScript.
 */
interface ForageModuleApi {
    fun onModuleCreate()

    suspend fun setup(params: ForageSetupParams)

    /**
     * Returns the payment-method ref of the card.
     */
    suspend fun tokenizeEBTCard(params: TokenizeEBTCardParams): String

    suspend fun checkBalance(params: CheckBalanceParams): Balance

    /**
     * Returns the ref of the captured payment.
     */
    suspend fun capturePayment(params: CapturePaymentParams): String
}
