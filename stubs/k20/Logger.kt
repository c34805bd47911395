// Stand-in for the EBT SDK's logger (the SDK is not served on Maven Central): writes to Logcat.
package k20

import android.util.Log

class Logger(private val tag: String) {
  fun i(message: String) {
    Log.i(tag, message)
  }
}
