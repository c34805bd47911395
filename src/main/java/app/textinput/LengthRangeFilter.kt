/*
 * Caps text length with one limit for single-character inserts and another for longer ones such as
 * pastes, trimming inserted text to fit.
 */
package app.textinput

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that supports a different max length for regular inserts/edits vs large bulk inserts.
 */
internal class LengthRangeFilter(
    private val singleInsertLimit: Int,
    private val bulkInsertLimit: Int,
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Room left is the limit minus the text kept outside the replaced range; with limit 10, 8
        // existing chars and 2 replaced, keep is 4.
        val keep = (
            if (end - start == 1) {
                singleInsertLimit
            } else {
                bulkInsertLimit
            }
        ) - (dest.length - (dend - dstart))
        return if (keep <= 0) {
            ""
        } else if (keep >= end - start) {
            null // keep original
        } else {
            var index = keep + start
            // A cut that would split a surrogate pair drops the high surrogate too; if nothing
            // remains, the insert is rejected.
            if (Character.isHighSurrogate(source[index - 1]) && --index == start) return ""
            source.subSequence(start, index)
        }
    }
}
