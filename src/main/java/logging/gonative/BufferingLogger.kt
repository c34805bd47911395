package logging.gonative

import app.logging.LogStore

// Events go to the backup store until a delegate is set; stored events are then replayed to it.
class BufferingLogger(private val logsBackup: LogStore) : DelegatingLogger,
  LogSink {
  private var delegate: LogSink? = null

  override fun log(event: LogEvent) {
    // Shares the lock with setDelegate, so no event reaches the backup between replay and clear.
    synchronized(this) {
      activeLogger().log(event)
    }
  }

  private fun activeLogger(): LogSink = delegate ?: logsBackup

  override fun setDelegate(delegate: LogSink?) {
    synchronized(this) {
      // Setting null routes later events back to the backup store.
      this.delegate = delegate
      if (delegate != null) {
        logsBackup.getLogs().forEach {
          delegate.log(it)
        }

        logsBackup.clear()
      }
    }
  }
}
