// Stand-in for the EBT SDK's element states (the SDK is not served on Maven Central): each change
// gives a new state.
package com.quavorix.forage.android.core.ui

/** What was entered: empty, and complete once the text watcher finds it valid. */
data class PinInputState(val isEmpty: Boolean = true, val isComplete: Boolean = false) {
  fun handleChangeEvent(isValid: Boolean, isEmpty: Boolean) = PinInputState(isEmpty, isValid)
}

/** Whether the element has focus. */
data class FocusState(val isFocused: Boolean = false) {
  fun changeFocus(hasFocus: Boolean) = FocusState(hasFocus)

  /** Fires onFocus when this state is focused, onBlur when it is not. */
  fun fireEvent(onFocus: (() -> Unit)?, onBlur: (() -> Unit)?) {
    if (isFocused) onFocus?.invoke() else onBlur?.invoke()
  }
}

/** The element's state as its change listener sees it. */
data class PinEditTextState(val isFocused: Boolean, val isEmpty: Boolean, val isComplete: Boolean)
