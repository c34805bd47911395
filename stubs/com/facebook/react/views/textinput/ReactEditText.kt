// Stand-in for React Native's ReactEditText (not served on Maven Central): the EditText behind a
// TextInput.
package com.facebook.react.views.textinput

import android.content.Context
import android.widget.EditText

open class ReactEditText(context: Context) : EditText(context)
