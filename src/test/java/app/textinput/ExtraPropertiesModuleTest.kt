/*
 * Checks that setExtraProperties finds a ReactEditText by view handle through the React context's
 * UIManagerModule, then adds, swaps or drops a length filter on it while keeping its other
 * filters. It also checks that the filters are set on the main thread even when the call comes
 * from a background coroutine. LengthRangeFilter is then tested directly: the first limit caps
 * one-character inserts and the second caps longer ones.
 */
package app.textinput

import android.app.Activity
import android.os.Looper
import android.text.InputFilter
import android.text.SpannedString
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.views.textinput.ReactEditText
import com.mirobex.reactnative.properties.ExtraPropertiesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.app
import testing.await
import testing.host

@RunWith(RobolectricTestRunner::class)
class ExtraPropertiesModuleTest {
    @Test
    fun setsReplacesOrRemovesTheLengthLimitOfTheInputWithTheHandle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val caps = InputFilter.AllCaps()
        val input = ReactEditText(activity).apply { id = 7; filters = arrayOf(caps) }
        activity.setContentView(input)
        val context = ReactApplicationContext(app).apply {
            currentActivity = activity
            addNativeModule(UIManagerModule(this))
        }
        // The module resolves handle 7 through the UIManagerModule added above, so the activity
        // must be current and showing the view.
        val module = host(ExtraPropertiesModule(), context)
        fun apply(handle: Double, max: Double?, bulk: Double?) =
            module.await("setExtraProperties", ExtraPropertiesParams(handle, max, bulk))

        // The limits 2 and 4 append a LengthRangeFilter after AllCaps. With "ab" in place, a
        // single "c" would make 3 > 2 and is rejected as "". The two-character "cd" makes 4 ≤ 4
        // and is accepted as null.
        apply(7.0, 2.0, 4.0)
        val range = input.filters[1] as LengthRangeFilter
        assertEquals(listOf(caps, range), input.filters.toList())
        assertEquals("", range.filter("c", 0, 1, SpannedString("ab"), 2, 2))
        assertNull(range.filter("cd", 0, 2, SpannedString("ab"), 2, 2))

        // With no first limit, the second alone becomes a plain LengthFilter of 3 in the slot the
        // range filter held.
        apply(7.0, null, 3.0)
        assertEquals(caps, input.filters[0])
        assertEquals(3, (input.filters[1] as InputFilter.LengthFilter).max)
        assertEquals(2, input.filters.size)

        val before = input.filters.toList()
        // Handle 8 matches no view, so the filters stay as they were and nothing fails.
        apply(8.0, null, null)
        assertEquals(before, input.filters.toList())

        // With both limits null the length filter is removed and AllCaps stays.
        apply(7.0, null, null)
        assertEquals(listOf(caps), input.filters.toList())
    }

    @Test
    fun setsTheFilterOnTheMainThreadWhenCalledFromABackgroundThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var onMain: Boolean? = null
        val input = object : ReactEditText(activity) {
            override fun setFilters(filters: Array<out InputFilter>) {
                onMain = Looper.myLooper() == Looper.getMainLooper()
                super.setFilters(filters)
            }
        }.apply { id = 9 }
        activity.setContentView(input)
        // Reset after setContentView so that only the module's setFilters call is recorded.
        onMain = null
        val context = ReactApplicationContext(app).apply {
            currentActivity = activity
            addNativeModule(UIManagerModule(this))
        }
        val module = ExtraPropertiesModule()
        host(module, context)
        val call = CoroutineScope(Dispatchers.Default).async { module.applyProperties(ExtraPropertiesParams(9.0, 5.0, null)) }
        // The module posts its work to the main looper, and Robolectric runs posted tasks only
        // when the looper is idled; looping keeps running them until the background call finishes.
        while (!call.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, onMain)
    }

    @Test
    fun rangeFilterCutsSingleAndBulkInsertsWithoutSplittingASurrogatePair() {
        // One-character inserts may bring the text to 4, longer inserts to 6.
        val filter = LengthRangeFilter(4, 6)
        assertNull(filter.filter("d", 0, 1, SpannedString("abc"), 3, 3))
        assertEquals("", filter.filter("e", 0, 1, SpannedString("abcd"), 4, 4))
        // A bulk insert into 3 characters has 6 - 3 = 3 of room, so "defgh" is cut to its first
        // three characters.
        assertEquals("def", filter.filter("defgh", 0, 5, SpannedString("abc"), 3, 3))
        // Replacing 3 of 6 characters leaves room for 3.
        assertEquals("xyz", filter.filter("xyzw", 0, 4, SpannedString("abcdef"), 1, 4))
        // The source slice 1..4 is "d" plus a surrogate pair, three units against 6 - 4 = 2 of
        // room. A cut at 2 would keep only the pair's high half, so the half is dropped and "d"
        // remains.
        assertEquals("d", filter.filter("_d\uD83D\uDE00", 1, 4, SpannedString("abcd"), 4, 4))
        // The single unit of room would split the pair, so nothing is inserted.
        assertEquals("", filter.filter("\uD83D\uDE00", 0, 2, SpannedString("abcde"), 5, 5))
    }
}
