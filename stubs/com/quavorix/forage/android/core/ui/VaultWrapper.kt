// Stand-in for the EBT SDK's base view of its secure input elements (the SDK is not served on
// Maven Central): a LinearLayout holding the element's input and focus states and the listeners
// the app sets on it.
package com.quavorix.forage.android.core.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import d20.EnvConfig
import d20.VaultType
import k20.Logger
import l20.VaultPresenter

abstract class VaultWrapper @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  abstract val vaultType: VaultType

  abstract fun getTextElement(): EditText

  /** Makes the presenter that reads what was entered in the text element. */
  abstract fun createVaultPresenter(envConfig: EnvConfig, logger: Logger): VaultPresenter

  var inputState = PinInputState()
  var focusState = FocusState()

  var onFocusEventListener: (() -> Unit)? = null
  var onBlurEventListener: (() -> Unit)? = null
  var onChangeEventListener: ((PinEditTextState) -> Unit)? = null

  /** What the change listener is told. */
  val pinEditTextState: PinEditTextState
    get() = PinEditTextState(focusState.isFocused, inputState.isEmpty, inputState.isComplete)

  abstract var typeface: Typeface?

  abstract fun setHint(hint: String)

  abstract fun setHintTextColor(hintTextColor: Int)

  abstract fun setTextColor(textColor: Int)

  abstract fun setTextSize(textSize: Float)

  // The subclass makes its text element after this constructor has run, so the element is laid
  // out in this view once the view is attached.
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (getTextElement().parent == null) {
      addView(getTextElement())
    }
  }
}
