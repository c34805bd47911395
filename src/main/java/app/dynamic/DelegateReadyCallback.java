/*
 * Receives the loaded delegate for a DeferredLifecycle, stores it, replays the queued tasks in
 * order, then empties the queue and nulls the merged saved state.
 */
package app.dynamic;

import java.util.Iterator;

public final class DelegateReadyCallback implements DelegateReadyListener {
    public final DeferredLifecycle host;

    public DelegateReadyCallback(DeferredLifecycle deferredLifecycle) {
        this.host = deferredLifecycle;
    }

    @Override
    public final void onDelegateReady(LifecycleDelegate delegate) {
        // This must come before the loop, because the tasks read the delegate from the host rather
        // than from their argument.
        DeferredLifecycle.setDelegateOf(this.host, delegate);
        Iterator iterator = DeferredLifecycle.pendingTasksOf(this.host).iterator();

        while(iterator.hasNext()) {
            PendingTask task = (PendingTask)iterator.next();
            task.execute(DeferredLifecycle.delegateOf(this.host));
        }

        DeferredLifecycle.pendingTasksOf(this.host).clear();
        DeferredLifecycle.clearSavedStateOf(this.host, null);
    }
}
