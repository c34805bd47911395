package mapmodel;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class MarkerDelegateProxy extends BaseBinderProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder) {
        // The descriptor must equal MarkerDelegateStub's so both ends identify the same interface.
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
