/*
 * Remote factory that builds camera updates as opaque ObjectWrapper handles, the type
 * GoogleMapDelegate.animateCamera accepts; each call can throw RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateFactoryDelegate extends IInterface {
    ObjectWrapper newCameraPosition(CameraPosition position) throws RemoteException;

    ObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException;

    /**
     * Unlike newLatLngBounds, this takes an explicit width and height in addition to the padding.
     */
    ObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) throws RemoteException;

    ObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}
