/*
 * Throwable for post verification 3ds failures; a fixed default message is used whenever no
 * message is passed.
 */
package app.payment.errors

internal class PostVerificationException(
  message: String = DefaultMessages.defaultMessage(),
  cause: Throwable? = null,
) : Throwable(message, cause) {
  constructor(message: String) : this(message, null)

  constructor(cause: Throwable) : this(DefaultMessages.defaultMessage(), cause)

  companion object DefaultMessages {
    private fun defaultMessage() = "Post verification 3ds failure"
  }
}
