package mapmodel;

import android.os.IInterface;

/**
 * Binder handle returned by GoogleMapDelegate.
 */
public interface GroundOverlayDelegate extends IInterface {
}
