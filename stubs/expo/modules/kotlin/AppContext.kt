// Stand-in for Expo's AppContext (expo-modules-core, not served on Maven Central): what a module
// reads of its host, the React context, and where the events it sends go.
package expo.modules.kotlin

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppContext(
  val reactContext: Context?,
  private val eventListener: (name: String, body: Bundle?) -> Unit = { _, _ -> },
) {
  /** Where async functions run, as Expo's modules queue. */
  val modulesQueue = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

  internal fun emit(name: String, body: Bundle?) = eventListener(name, body)
}
