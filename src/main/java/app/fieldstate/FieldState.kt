package app.fieldstate

/**
 * Whether a field has the focus now, and whether it had it before.
 */
interface FocusState {
    val isFocused: Boolean
    val wasFocused: Boolean
}

/**
 * State of an input field: its focus and what its input amounts to.
 */
interface FieldState : FocusState {
    val isEmpty: Boolean
    val isValid: Boolean
    val isComplete: Boolean
}
