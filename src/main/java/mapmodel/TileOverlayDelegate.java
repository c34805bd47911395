package mapmodel;

import android.os.IInterface;

/**
 * Binder handle returned by GoogleMapDelegate.
 */
public interface TileOverlayDelegate extends IInterface {
}
