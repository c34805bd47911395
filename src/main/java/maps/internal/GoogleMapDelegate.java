/*
 * Remote interface to a map instance. Every method crosses a binder boundary and declares
 * RemoteException, so each call needs failure handling. The add methods take option objects and
 * return a mapmodel delegate for the added item, camera animation takes an ObjectWrapper update of
 * the kind CameraUpdateFactoryDelegate produces, and the setOn methods register binder callback
 * interfaces from this package.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import mapmodel.CircleDelegate;
import mapmodel.GroundOverlayDelegate;
import mapmodel.MarkerDelegate;
import mapmodel.PolygonDelegate;
import mapmodel.PolylineDelegate;
import mapmodel.TileOverlayDelegate;
import mapmodel.UiSettingsDelegate;

public interface GoogleMapDelegate extends IInterface {
    /**
     * The update arrives as an opaque ObjectWrapper rather than typed camera values, together with
     * durationMs and a CancelableCallback.
     */
    void animateCamera(ObjectWrapper update, int durationMs, CancelableCallback callback) throws RemoteException;

    /**
     * Each add method returns the matching mapmodel delegate type; for example, addMarker returns
     * MarkerDelegate and addCircle returns CircleDelegate.
     */
    CircleDelegate addCircle(CircleOptions options) throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions options) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions options) throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException;

    MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

    GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    CompassDelegate getMapCompass() throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    ProjectionDelegate getProjection() throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void setIndoorEnabled(boolean enabled) throws RemoteException;

    /**
     * The adapter lets this side ask for a marker's window or contents; InfoWindowAdapterStub
     * decodes those requests.
     */
    void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException;

    /**
     * The location source and, further down, the user location icon are passed as opaque
     * ObjectWrapper values rather than as typed interfaces.
     */
    void setLocationSource(ObjectWrapper wrapper) throws RemoteException;

    /**
     * Unlike most setters here, setMapStyle and setMyLocationEnabled return a boolean that callers
     * can check.
     */
    boolean setMapStyle(MapStyleOptions options) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void setMaxZoom(float zoom) throws RemoteException;

    void setMinZoom(float zoom) throws RemoteException;

    boolean setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds bounds) throws RemoteException;

    /**
     * The argument order is left, top, right, bottom; swapping them moves the padding to other
     * sides.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setOnMapClickListener(MapClickListener listener) throws RemoteException;

    void setOnMapLoadedCallback(MapLoadedCallback callback) throws RemoteException;

    /**
     * Camera-move registration takes a DeactivatableDelegate, not a dedicated listener type like
     * the neighbouring setters.
     */
    void setOnCameraMoveListener(DeactivatableDelegate delegate) throws RemoteException;

    void setOnCameraMoveStartedListener(CameraMoveStartedListener listener) throws RemoteException;

    void setOnCameraIdleListener(CameraIdleListener listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;

    /**
     * OnMarkerDragListenerStub implements this listener type and decodes its three callbacks.
     */
    void setOnMarkerDragListener(OnMarkerDragListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(InfoWindowLongClickListener listener) throws RemoteException;

    void setOnInfoWindowCloseListener(InfoWindowCloseListener listener) throws RemoteException;

    void setOnMapLongClickListener(MapLongClickListener listener) throws RemoteException;

    void setOnPoiClickListener(PoiClickListener listener) throws RemoteException;

    void setOnMyLocationButtonClickListener(MyLocationButtonClickListener listener) throws RemoteException;

    void setOnMyLocationClickListener(MyLocationClickListener listener) throws RemoteException;

    void setOnGroundOverlayClickListener(GroundOverlayClickListener listener) throws RemoteException;

    void setOnPolygonClickListener(PolygonClickListener listener) throws RemoteException;

    void setOnPolylineClickListener(PolylineClickListener listener) throws RemoteException;

    void setOnCircleClickListener(CircleClickListener listener) throws RemoteException;

    void setUserLocationIcon(ObjectWrapper wrapper) throws RemoteException;

    /**
     * The callback comes first and the ObjectWrapper for the bitmap second.
     */
    void snapshot(SnapshotReadyCallback callback, ObjectWrapper bitmap) throws RemoteException;
}
