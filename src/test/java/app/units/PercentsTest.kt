/*
 * Checks that percentToFraction divides by 100 with no clamp above 100, and that the
 * ScreenOrientation entries carry the values 0 to 4 in declaration order.
 */
package app.units

import app.display.ScreenOrientation
import org.junit.Assert.assertEquals
import org.junit.Test

class PercentsTest {
    @Test
    fun turnsAPercentIntoAFraction() {
        assertEquals(0.25, Percents.percentToFraction(25f), 0.0)
        assertEquals(1.5, Percents.percentToFraction(150f), 0.0)
    }

    @Test
    fun screenOrientationsKeepTheirValuesInOrder() {
        assertEquals(listOf(0, 1, 2, 3, 4), ScreenOrientation.getEntries().map { it.value })
    }
}
