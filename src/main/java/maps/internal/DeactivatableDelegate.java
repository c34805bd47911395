/*
 * Binder interface with deactivate and a map-change listener setter;
 * GoogleMapDelegate.setOnCameraMoveListener takes it as its argument.
 */
package maps.internal;

import android.os.IInterface;

public interface DeactivatableDelegate extends IInterface {
    void deactivate();

    void setOnMapChangeListener(MapChangeListener listener);
}
