/*
 * Queued lifecycle step that replays onCreate with its bundle on the host's delegate. Its priority
 * of 1 lets onDestroy's removeTasksFrom(1) drop it, while onPause's removeTasksFrom(5) keeps it.
 */
package app.dynamic;

import android.os.Bundle;

public final class CreateTask implements PendingTask {
    public final DeferredLifecycle host;
    public final Bundle bundle;

    public CreateTask(DeferredLifecycle deferredLifecycle, Bundle bundle) {
        this.host = deferredLifecycle;
        this.bundle = bundle;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        DeferredLifecycle.delegateOf(this.host).onCreate(this.bundle);
    }
}
