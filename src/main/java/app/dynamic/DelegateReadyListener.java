package app.dynamic;

/**
 * Told by DeferredLifecycle.loadDelegate once the delegate has been created.
 */
public interface DelegateReadyListener {
    void onDelegateReady(LifecycleDelegate delegate);
}
