/*
 * Binder callback for a marker click that returns a boolean to the caller.
 */
package maps.internal;

import android.os.IInterface;

import mapmodel.MarkerDelegate;

public interface MarkerClickListener extends IInterface {
    boolean onMarkerClick(MarkerDelegate marker);
}
