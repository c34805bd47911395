/*
 * One shared AndroidLogger that writes calls and failures to the Android log.
 */
package calllog

import logging.AndroidLogger

object DefaultCallLogger : AndroidLogger()
