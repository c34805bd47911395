// Stand-in for Expo's CodedException (expo-modules-core, not served): the error a module passes to
// JavaScript, with its code.
package expo.modules.kotlin.exception

open class CodedException(
  val code: String,
  message: String?,
  cause: Throwable?,
) : Exception(message, cause)
