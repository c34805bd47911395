/*
 * Three drag callbacks for a marker, decoded on the receiving side by OnMarkerDragListenerStub.
 */
package maps.internal;

import android.os.IInterface;

import mapmodel.MarkerDelegate;

public interface OnMarkerDragListener extends IInterface {
    void onMarkerDrag(MarkerDelegate marker);

    void onMarkerDragEnd(MarkerDelegate marker);

    void onMarkerDragStart(MarkerDelegate marker);
}
