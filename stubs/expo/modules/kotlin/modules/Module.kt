// Stand-in for Expo's Module base class (expo-modules-core, not served on Maven Central).
package expo.modules.kotlin.modules

import android.os.Bundle
import expo.modules.kotlin.AppContext

abstract class Module {
  /** Set by the host before it reads the definition. */
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData

  /** Delivers the event to the host's listener. */
  fun sendEvent(name: String, body: Bundle?) {
    appContext.emit(name, body)
  }
}
