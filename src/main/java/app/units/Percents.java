/*
 * Converts a percentage to a fraction, so 25 becomes 0.25.
 */
package app.units;

public abstract class Percents {

    public static final double percentToFraction(float percent){

        // Dividing by a double literal widens the float, so the result is a double.
        return percent / 100.0;

    }

}
