/*
 * Callbacks that return an ObjectWrapper for a given marker's info window or info contents.
 */
package maps.internal;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

import mapmodel.MarkerDelegate;

public interface InfoWindowAdapter extends IInterface {
    ObjectWrapper getInfoContents(MarkerDelegate marker);

    ObjectWrapper getInfoWindow(MarkerDelegate marker);
}
