// Stand-in for the EBT SDK's PIN presenter (the SDK is not served on Maven Central): reads the PIN
// from the element's EditText, then has the element clear it.
package t20

import android.widget.EditText
import d20.EnvConfig
import k20.Logger
import l20.PinInputListener
import l20.VaultPresenter

class PinPresenter(
  private val editText: EditText,
  private val listener: PinInputListener,
  private val envConfig: EnvConfig,
  private val logger: Logger
) : VaultPresenter {
  override fun readPin(): String {
    check(listener.isComplete()) { "The PIN is incomplete" }
    val pin = editText.text.toString()
    listener.onClear()
    logger.i("PIN taken in ${envConfig.environment}")
    return pin
  }
}
