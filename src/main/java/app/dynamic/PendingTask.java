/*
 * Deferred lifecycle step; getPriority decides which trailing tasks removeTasksFrom drops.
 */
package app.dynamic;

public interface PendingTask {
    void execute(LifecycleDelegate delegate);

    int getPriority();
}
