// Stand-in for React Native's UIManagerModule (not served on Maven Central). React Native gives
// each view its tag as its id, so a tag resolves to the view with that id in the current activity.
package com.facebook.react.uimanager

import android.view.View
import com.facebook.react.bridge.ReactApplicationContext

class UIManagerModule(private val context: ReactApplicationContext) {
  fun resolveView(tag: Int): View =
    context.currentActivity?.findViewById(tag)
      ?: throw IllegalArgumentException("Trying to resolve view with tag $tag which doesn't exist")
}
