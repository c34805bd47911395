/*
 * One shared AndroidLogger instance that adds nothing of its own.
 */
package tracking

import logging.AndroidLogger

object DefaultModuleTracker : AndroidLogger()
