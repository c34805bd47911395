/*
 * Serializable log record; context defaults to empty and timestamp to null.
 */
package logging.gonative

import kotlinx.serialization.Serializable

@Serializable
data class LogEvent(
  val severity: Severity,
  val tag: String,
  val message: String,
  val context: Map<String, String> = mapOf(),
  val timestamp: Long? = null,
)
