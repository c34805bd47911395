package mapmodel;

import android.os.IInterface;

/**
 * A marker on the map side, passed across binder as a handle.
 */
public interface MarkerDelegate extends IInterface {
}
