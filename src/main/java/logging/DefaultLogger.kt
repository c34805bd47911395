package logging

import android.util.Log

/**
 * Writes a module's calls and failures to the Android log, tagged with the module's name. The
 * modules' default loggers are all this.
 */
open class AndroidLogger {
    fun callStarted(module: String, method: String) {
        Log.d(module, "$method called")
    }

    fun callFailed(module: String, method: String, error: Exception) {
        Log.e(module, "$method failed", error)
    }
}

object DefaultLogger : AndroidLogger()
