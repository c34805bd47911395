// Stand-in for React Native's ReactApplicationContext (not served on Maven Central): the app's
// context, the activity in front and the native modules the host registered.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  var currentActivity: Activity? = null
  private val nativeModules = mutableListOf<Any>()

  fun addNativeModule(module: Any) {
    nativeModules += module
  }

  fun <T> getNativeModule(moduleClass: Class<T>): T? =
    nativeModules.firstOrNull { moduleClass.isInstance(it) }?.let(moduleClass::cast)
}
