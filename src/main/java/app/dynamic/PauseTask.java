/*
 * Queued step that calls onPause on the host's delegate; its priority 5 matches the threshold of
 * onPause's removeTasksFrom(5), which drops it.
 */
package app.dynamic;

public final class PauseTask implements PendingTask {
    public final DeferredLifecycle host;

    public PauseTask(DeferredLifecycle deferredLifecycle) {
        this.host = deferredLifecycle;
    }

    @Override
    public final int getPriority() {
        return 5;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        DeferredLifecycle.delegateOf(this.host).onPause();
    }
}
