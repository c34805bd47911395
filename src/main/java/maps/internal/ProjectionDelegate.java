package maps.internal;

import android.os.IInterface;

/**
 * Binder handle returned by GoogleMapDelegate.
 */
public interface ProjectionDelegate extends IInterface {
}
