/*
 * Enumerates five device orientations, each with a fixed integer code from 0 to 4 that getValue
 * returns, and exposes them as a Kotlin EnumEntries list.
 */
package app.display;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenOrientation {
    UNKNOWN(0),
    PORTRAIT_UP(1),
    PORTRAIT_DOWN(2),
    LANDSCAPE_LEFT(3),
    LANDSCAPE_RIGHT(4);

    /**
     * Built once from values(), so getEntries returns the same shared list on every call.
     */
    private static final EnumEntries<ScreenOrientation> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ScreenOrientation(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ScreenOrientation> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
