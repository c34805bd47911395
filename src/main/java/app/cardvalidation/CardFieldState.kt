/*
 * Combines a focus state and a card number state into one CardFieldState. create wraps both in a
 * private implementation that copies their values once, at construction, so a new instance must be
 * created after either input changes.
 */
package app.cardvalidation

import app.fieldstate.FieldState
import app.fieldstate.FocusState

/**
 * State of card number field
 */
interface CardFieldState : FieldState {
    /**
     * Factory for [CardFieldState]
     */
    companion object Factory {

        /**
         * Create [CardFieldState] from FocusState and CardNumberState
         *
         */
        fun create(focusState: FocusState,
                   inputState: CardNumberState): CardFieldState {
            return CardFieldStateImpl(focusState, inputState)
        }

        private class CardFieldStateImpl(focusState: FocusState, inputState: CardNumberState) : CardFieldState {
            override val isFocused = focusState.isFocused
            override val wasFocused = focusState.wasFocused
            override val isEmpty = inputState.isEmpty
            /**
             * Valid means the digits still partially match some validator, so an incomplete but
             * consistent number counts as valid.
             */
            override val isValid = inputState.isPartialMatch
            override val isComplete = inputState.isComplete

            val cardBrand = inputState.brand

            private class BrandEnumHolder(inputState: CardNumberState) {
                val publicEnum = inputState.publicEnum
            }

            private val brandHolder = BrandEnumHolder(inputState)
        }
    }

}
