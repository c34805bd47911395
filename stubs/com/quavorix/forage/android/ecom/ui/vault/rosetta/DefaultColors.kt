// Stand-in for the EBT SDK's default colours (the SDK is not served on Maven Central).
package com.quavorix.forage.android.ecom.ui.vault.rosetta

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/** The theme's primary colour, or black when the theme has none. */
fun defaultPrimaryColor(context: Context): Int {
  val value = TypedValue()
  return if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) value.data else Color.BLACK
}
