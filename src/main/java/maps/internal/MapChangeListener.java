package maps.internal;

import android.os.IInterface;

/**
 * Binder interface passed to DeactivatableDelegate.
 */
public interface MapChangeListener extends IInterface {
}
