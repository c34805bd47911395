package mapmodel;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends TransactionStub implements MarkerDelegate {
    public MarkerDelegateStub() {
        // This descriptor must match the one MarkerDelegateProxy uses.
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    /**
     * A null binder gives null. A same-process object is returned directly, and any other binder
     * is wrapped in MarkerDelegateProxy.
     */
    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return queryLocalInterface instanceof MarkerDelegate ? (MarkerDelegate) queryLocalInterface : new MarkerDelegateProxy(iBinder);
    }
}
