package callbacks

object ListenerFactory {
    /**
     * Makes a listener for [hub]; the value a failure is broadcast with reaches [onFailure] as a
     * Throwable.
     */
    fun <T> create(
        hub: ListenerHub<T>,
        onSuccess: (Any?) -> Unit,
        onFailure: (Throwable) -> Unit
    ): ListenerHub.Listener {
        return ListenerHub.Listener(hub, onSuccess) { error -> onFailure(error as Throwable) }
    }
}
