// Stand-in for the EBT SDK's PIN text watcher (the SDK is not served on Maven Central): after each
// edit it tells whether the text is a valid PIN (4 digits) and whether it is empty.
package r20

import android.text.Editable
import android.text.TextWatcher

class PinTextWatcher : TextWatcher {
  private var onInputChange: ((isValid: Boolean, isEmpty: Boolean) -> Unit)? = null

  fun setOnInputChange(callback: (isValid: Boolean, isEmpty: Boolean) -> Unit) {
    onInputChange = callback
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable?) {
    val text = s?.toString().orEmpty()
    onInputChange?.invoke(text.length == 4 && text.all { it.isDigit() }, text.isEmpty())
  }
}
