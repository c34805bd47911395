/*
 * Lifecycle callbacks that DeferredLifecycle forwards to, either directly or through queued tasks.
 */
package app.dynamic;

import android.os.Bundle;

public interface LifecycleDelegate {
    void onCreate(Bundle bundle);

    void onDestroy();

    void onPause();

    void onStop();
}
