/*
 * Installs or removes the length limit on a ReactEditText and leaves its other input filters in
 * place; LengthFilter and LengthRangeFilter both count as length filters.
 */
package app.textinput

import android.text.InputFilter
import com.facebook.react.views.textinput.ReactEditText

fun InputFilter.isLengthFilter() = (
    this is InputFilter.LengthFilter ||
        this is LengthRangeFilter
)

public fun ReactEditText.setInputFilter(newFilter: InputFilter?) {
    filters =
        if (newFilter == null) {
            // Remove only the limiting filter(s)
            filters.filterNot(InputFilter::isLengthFilter).toTypedArray()
        } else {
            // Replace ALL limiting filters with the newly configured one
            val newFilters =
                filters
                    .map { filter ->
                        if (filter.isLengthFilter()) {
                            newFilter
                        } else {
                            filter
                        }
                    }.toTypedArray()
            // Each existing length filter was swapped for the new one; if there were none, the new
            // filter is appended at the end.
            if (newFilter in newFilters) newFilters else newFilters + newFilter
        }
}
