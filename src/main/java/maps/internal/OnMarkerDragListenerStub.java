/*
 * Receiving side of OnMarkerDragListener: it reads the marker binder from each transaction, calls
 * the matching drag callback and writes an empty success reply.
 */
package maps.internal;

import android.os.Parcel;

import mapmodel.MarkerDelegate;
import mapmodel.MarkerDelegateStub;
import mapmodel.ParcelHelper;
import mapmodel.TransactionStub;

public abstract class OnMarkerDragListenerStub extends TransactionStub implements OnMarkerDragListener {
    // Dispatches incoming binder calls by transaction code.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        MarkerDelegate marker;
        switch(code) {
        // The codes are 1 for drag end, 2 for drag start and 3 for drag, which is not event order;
        // the sending side must use these exact numbers.
        case 1:
            marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            this.onMarkerDragEnd(marker);
            break;
        case 2:
            marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            this.onMarkerDragStart(marker);
            break;
        case 3:
            marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            this.onMarkerDrag(marker);
            break;
        default:
            // Unknown codes return before writeNoException, so the reply stays empty.
            return false;
        }

        // All three cases share this step, since none of the callbacks returns a value.
        reply.writeNoException();
        return true;
    }

    public OnMarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }
}
