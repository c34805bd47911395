package maps.internal;

import android.os.IInterface;

/**
 * Binder interface passed to GoogleMapDelegate.
 */
public interface InfoWindowLongClickListener extends IInterface {
}
