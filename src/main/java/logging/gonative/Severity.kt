/*
 * Severity levels; toString gives lowercase names, so WARN prints warn.
 */
package logging.gonative

import java.util.Locale

enum class Severity {
  DEBUG,
  INFO,
  WARN,
  ERROR;

  override fun toString(): String {
    return super.toString().lowercase(Locale.ROOT)
  }
}
