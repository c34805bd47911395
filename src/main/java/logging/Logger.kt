package logging

import android.util.Log

object Logger {
    /** Writes [throwable] to the error log. */
    fun report(throwable: Throwable) {
        Log.e("Logger", throwable.message, throwable)
    }
}
