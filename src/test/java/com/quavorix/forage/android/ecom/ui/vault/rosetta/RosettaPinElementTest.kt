/*
 * Checks RosettaPinElement from the outside. XML attributes must reach its inner EditText as hint,
 * colors, text size, a rounded GradientDrawable background and a numeric password input type
 * capped at four digits. Typing, focus and clearing must reach its listeners in order.
 */
package com.quavorix.forage.android.ecom.ui.vault.rosetta

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import app.resources.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RosettaPinElementTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun attributesReachTheEditText() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.hint, "PIN")
            .addAttribute(R.attr.hintTextColor, "#00ff00")
            .addAttribute(R.attr.textColor, "#ff0000")
            .addAttribute(R.attr.textSize, "20px")
            .addAttribute(R.attr.boxBackgroundColor, "#0000ff")
            .addAttribute(R.attr.boxCornerRadius, "8px")
            .addAttribute(R.attr.boxCornerRadiusTopEnd, "2px")
            .build()
        val edit = RosettaPinElement(activity, attrs).getTextElement()
        assertEquals("PIN", edit.hint)
        assertEquals(Color.GREEN, edit.currentHintTextColor)
        assertEquals(Color.RED, edit.currentTextColor)
        assertEquals(20f, edit.textSize)
        val box = edit.background as GradientDrawable
        // GradientDrawable radii run top-left, top-right, bottom-right, bottom-left as x, y pairs.
        // The top-end value of 2 lands on the top-right in a left-to-right layout, and the other
        // corners use the general 8.
        assertEquals(listOf(8f, 8f, 2f, 2f, 8f, 8f, 8f, 8f), box.cornerRadii!!.toList())
        assertEquals(Color.BLUE, box.color!!.defaultColor)
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, edit.inputType)
        edit.setText("123456")
        // Six digits are cut to four.
        assertEquals("1234", edit.text.toString())
    }

    @Test
    fun typingFocusAndClearReachTheStatesAndCallbacks() {
        val element = RosettaPinElement(activity)
        val other = EditText(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(element); addView(other) })
        val events = mutableListOf<Any>()
        element.onChangeEventListener = { events += it }
        element.onFocusEventListener = { events += "focus" }
        element.onBlurEventListener = { events += "blur" }
        val edit = element.getTextElement()
        edit.requestFocus()
        edit.setText("12")
        edit.append("34")
        other.requestFocus()
        element.clearText()
        // Focus and blur fire only their own callbacks. The change listener gets one state per
        // text change: after 2 digits, after 4 digits with isComplete, and after the text is
        // cleared following the blur.
        assertEquals(
            "[focus, PinEditTextState(isFocused=true, isEmpty=false, isComplete=false), " +
                "PinEditTextState(isFocused=true, isEmpty=false, isComplete=true), blur, " +
                "PinEditTextState(isFocused=false, isEmpty=true, isComplete=false)]",
            events.toString(),
        )
        assertEquals("", edit.text.toString())
    }
}
