package callbacks

import java.util.UUID

abstract class ListenerHub<T> : Initializable {
    private val listeners: MutableMap<String, Listener> = mutableMapOf()
    private var initialized = false

    /**
     * setClientListener runs before initialized is set, so a throw leaves the hub uninitialized.
     */
    override fun initialize() {
        this.setClientListener(this.provideValue())
        this.initialized = true
    }

    protected abstract fun provideValue(): T

    protected abstract fun setClientListener(listener: T)

    protected fun notifySuccess(value: Any?) {
        // Copied first because each succeed() removes its listener from the map during iteration.
        this.listeners.values.toList().forEach {
            it.succeed(value)
        }
    }

    protected fun notifyFailure(value: Any?) {
        this.listeners.values.toList().forEach {
            it.fail(value)
        }
    }

    fun addListener(listener: Listener) {
        // A listener with the same id replaces the earlier entry.
        this.listeners[listener.id] = listener
    }

    protected fun removeListenerById(key: String) {
        this.listeners.remove(key)
    }

    fun removeListener(listener: Listener) {
        this.removeListenerById(listener.id)
    }

    /**
     * A listener registered with a [ListenerHub] under a random id
     */
    class Listener(
        private val wrapper: ListenerHub<*>,
        private val onSuccess: (Any?) -> Unit,
        private val onFailure: (Any?) -> Unit
    ) {
        /**
         * The wrapper must be the hub this listener is added to, or succeed() and fail() remove it
         * from the wrong map.
         */
        val id: String = UUID.randomUUID().toString()

        /**
         * Removes this listener from its hub and passes the resolved value on
         * @param value Resolved value
         */
        fun succeed(value: Any?) {
            // Removed before the callback runs, so each listener fires at most once and may safely
            // re-register itself.
            this.wrapper.listeners.remove(this.id)
            this.onSuccess(value)
        }

        /**
         * Removes this listener from its hub and passes the error on
         * @param error The error that is being broadcast
         */
        fun fail(error: Any?) {
            this.wrapper.listeners.remove(this.id)
            this.onFailure(error)
        }
    }
}
