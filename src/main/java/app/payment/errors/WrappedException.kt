/*
 * Throwable that wraps a cause, taking cause.toString() as its message.
 */
package app.payment.errors

internal class WrappedException(
  cause: Throwable,
) : Throwable(cause)
