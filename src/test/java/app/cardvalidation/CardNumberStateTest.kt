/*
 * Tests how CardNumberState turns a card number into a brand, a partial-match flag and a
 * completeness flag, comparing the full state with the basic one on the same numbers. A last test
 * checks that CardFieldState combines a focus state with a number state.
 */
package app.cardvalidation

import app.cardbrand.CardBrands
import app.fieldstate.FocusState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardNumberStateTest {
    private val full = CardNumberState.createFull()
    private val basic = CardNumberState.createBasic()

    /**
     * Packs the three results each assertion compares, in the order brand, isPartialMatch,
     * isComplete.
     */
    private fun CardNumberState.seen() = listOf(brand, isPartialMatch, isComplete)

    @Test
    fun followsAKnownBrandDigitByDigit() {
        // states[i] holds i+1 digits, a 4 followed by ones, so states[0] is "4" and states[19] is
        // twenty digits long.
        val states = (1..20).map { full.withPan("4".padEnd(it, '1')) }
        // One to fifteen digits still match a brand only partially and are never complete.
        states.take(15).forEach { assertEquals(listOf(CardBrands.partial(), true, false), it.seen()) }
        assertEquals(PublicCardBrand.VISA, states[0].publicEnum)
        // Sixteen digits complete as VISA and nineteen (states[18]) as VISA_19, while twenty no
        // longer match anything.
        assertEquals(listOf(CardBrandEnum.VISA, true, true), states[15].seen())
        assertEquals(listOf(CardBrandEnum.VISA_19, true, true), states[18].seen())
        assertEquals(listOf(CardBrands.unknown(), false, false), states[19].seen())
        // An empty number has no brand yet still counts as a partial match.
        assertEquals(listOf(null, true, false), full.seen())
        // The spaces and dashes do not count, so this reads as the same sixteen digits as
        // states[15].
        assertEquals(listOf(CardBrandEnum.VISA, true, true), full.withPan("4111 1111-1111 1111").seen())
    }

    @Test
    fun basicKnowsOnlyTheBrandTableWhereFullAlsoGoesByPrefixAndDigitCount() {
        // Sixteen nines match no brand in the basic state, while the full state reports them as a
        // complete partial match.
        assertEquals(listOf(CardBrands.unknown(), false, false), basic.withPan("9".repeat(16)).seen())
        assertEquals(listOf(CardBrands.unknown(), true, true), full.withPan("9".repeat(16)).seen())
        // The basic state gives no brand object for these numbers but still resolves publicEnum
        // for the Mastercard one.
        assertEquals(listOf(null, true, true), basic.withPan("4".repeat(16)).seen())
        assertEquals(listOf(null, true, true, PublicCardBrand.MASTERCARD), basic.withPan("5555 5555 5555 4444").run { seen() + publicEnum })
        // Seventeen fours stay a partial match in both states, but only the full state calls them
        // complete.
        assertEquals(listOf(CardBrands.partial(), true, false), basic.withPan("4".repeat(17)).seen())
        assertEquals(listOf(CardBrands.partial(), true, true), full.withPan("4".repeat(17)).seen())
        // Twenty-five digits starting with 6, or with 35, still count as partial matches.
        assertTrue(full.withPan("6".repeat(25)).isPartialMatch && full.withPan("35".padEnd(25, '0')).isPartialMatch)
    }

    @Test
    fun fieldStateReadsFocusAndInput() {
        val focus = object : FocusState { override val isFocused = false; override val wasFocused = true }
        // Seventeen fours are valid but not complete under the basic state, and the field takes
        // its focus flags straight from the focus state.
        val state = CardFieldState.create(focus, basic.withPan("4".repeat(17)))
        assertEquals(listOf(false, true, false, true, false), state.run { listOf(isFocused, wasFocused, isEmpty, isValid, isComplete) })
    }
}
