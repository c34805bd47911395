/*
 * Buffers lifecycle calls until a LifecycleDelegate exists, then forwards them. Calls that arrive
 * before the delegate are wrapped as PendingTask objects in pendingTasks, and any bundle is merged
 * into savedState. loadDelegate is then asked to supply a delegate through readyListener, and
 * DelegateReadyCallback stores it, runs the queue in insertion order and empties it. onPause and
 * onDestroy are not queued; without a delegate they cancel trailing tasks by priority instead.
 * createErrorView builds a message and an optional resolution button from the Google Play services
 * status.
 */
package app.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.zac;

import java.util.LinkedList;

public abstract class DeferredLifecycle {
    public LifecycleDelegate delegate;
    public Bundle savedState;
    public LinkedList pendingTasks;
    /**
     * A single listener instance is passed on every loadDelegate call; it writes the delegate back
     * into this object and drains pendingTasks.
     */
    public final DelegateReadyListener readyListener = new DelegateReadyCallback(this);

    public static LifecycleDelegate delegateOf(DeferredLifecycle lifecycle) {
        return lifecycle.delegate;
    }

    public static LinkedList pendingTasksOf(DeferredLifecycle lifecycle) {
        return lifecycle.pendingTasks;
    }

    public static void setDelegateOf(DeferredLifecycle lifecycle, LifecycleDelegate delegate) {
        lifecycle.delegate = delegate;
    }

    public static void clearSavedStateOf(DeferredLifecycle lifecycle, Bundle bundle) {
        lifecycle.savedState = null;
    }

    /**
     * Subclasses report the delegate through listener.onDelegateReady; this can be called again
     * for each task queued while the delegate is still missing.
     */
    public abstract void loadDelegate(DelegateReadyListener listener);

    public LifecycleDelegate getDelegate() {
        return this.delegate;
    }

    public void onCreate(Bundle bundle) {
        this.scheduleTask(bundle, new CreateTask(this, bundle));
    }

    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            // With no delegate yet, destroy is not queued; instead tail tasks of priority 1 or
            // higher, which covers both CreateTask and PauseTask, are discarded.
            this.removeTasksFrom(1);
        }

    }

    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            // Only tail tasks of priority 5 or higher go, so a queue [CreateTask(1), PauseTask(5)]
            // becomes [CreateTask(1)].
            this.removeTasksFrom(5);
        }

    }

    public void onResume() {
        this.scheduleTask(null, new PauseTask(this));
    }

    // Drops queued tasks from the end while their priority is at least the given one.
    public final void removeTasksFrom(int priority) {
        // Only the last element is checked, so removal stops at the first lower-priority task even
        // if higher ones sit before it; for example, [PauseTask(5), CreateTask(1)] with 5 removes
        // nothing.
        while(!this.pendingTasks.isEmpty() && ((PendingTask)this.pendingTasks.getLast()).getPriority() >= priority) {
            this.pendingTasks.removeLast();
        }

    }

    // Runs the task at once if the delegate exists, otherwise queues it, merges the state and requests the delegate.
    public final void scheduleTask(Bundle bundle, PendingTask task) {
        if (this.delegate != null) {
            // With a delegate present, the task runs synchronously and nothing is queued or saved.
            task.execute(this.delegate);
        } else {
            if (this.pendingTasks == null) {
                this.pendingTasks = new LinkedList();
            }

            this.pendingTasks.add(task);
            if (bundle != null) {
                if (this.savedState == null) {
                    // The first bundle is cloned so that later putAll calls change the copy, not
                    // the caller's Bundle object; later bundles overwrite any keys they share with
                    // it.
                    this.savedState = (Bundle)bundle.clone();
                } else {
                    this.savedState.putAll(bundle);
                }
            }

            // Requested on every queued call, not only the first, so loadDelegate sees repeated
            // requests until the delegate arrives.
            this.loadDelegate(this.readyListener);
        }

    }

    /**
     * Adds a vertical LinearLayout to frame, holding a TextView with the status message and, when
     * a resolution intent exists, a button whose clicks go to ErrorClickListener with that intent.
     */
    public static void createErrorView(FrameLayout frame) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        Context context = frame.getContext();
        int status = availability.isGooglePlayServicesAvailable(context);
        String message = zac.zac(context, status);
        String buttonText = zac.zab(context, status);
        LinearLayout container = new LinearLayout(frame.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frame.addView(container);
        TextView messageView = new TextView(frame.getContext());
        messageView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        messageView.setText(message);
        container.addView(messageView);
        Intent resolutionIntent = availability.getErrorResolutionIntent(context, status, null);
        // A null intent means no button, leaving just the message.
        if (resolutionIntent != null) {
            Button button = new Button(context);
            // The fixed id android.R.id.button1 lets code find this button by id inside frame.
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(buttonText);
            container.addView(button);
            button.setOnClickListener(new ErrorClickListener(context, resolutionIntent));
        }

    }
}
